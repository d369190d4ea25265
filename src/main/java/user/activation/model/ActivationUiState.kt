/*
 * The activation screen's state holds only the title text.
 */
package user.activation.model

class ActivationUiState(@JvmField val title: CharSequence)
