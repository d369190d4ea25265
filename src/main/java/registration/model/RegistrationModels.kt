/*
 * Gives the registration step mapper local names for two screen types.
 */
package registration.model

typealias RegistrationStateData = screen.RegistrationStateData
typealias TextLinkFactory = screen.TextUiState
