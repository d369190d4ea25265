/*
 * Alias for errors.ErrorReporter, which logs each error it accepts.
 */
package errorhandlers

typealias LoggingErrorHandler = errors.ErrorReporter
