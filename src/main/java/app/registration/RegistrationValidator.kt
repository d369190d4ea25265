/*
 * Names registration.presentation.RegistrationValidator in this package for the registration
 * module.
 */
package app.registration

typealias RegistrationValidator = registration.presentation.RegistrationValidator
