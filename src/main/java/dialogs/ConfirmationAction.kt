/*
 * The two buttons a confirmation dialog can report to its presenter.
 */
package dialogs

enum class ConfirmationAction { PRIMARY, SECONDARY }
