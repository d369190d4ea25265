/*
 * A second alias for errors.ErrorReporter, in the errorhandling package.
 */
package errorhandling

typealias LoggingErrorConsumer = errors.ErrorReporter
