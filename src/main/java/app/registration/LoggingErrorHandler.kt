/*
 * Gives errors.ErrorReporter the name LoggingErrorHandler in the registration package.
 */
package app.registration

typealias LoggingErrorHandler = errors.ErrorReporter
