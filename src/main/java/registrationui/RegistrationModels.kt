/*
 * Gives the one-page registration UI a local name for state data.
 */
package registrationui

typealias RegistrationStateData = screen.RegistrationStateData
