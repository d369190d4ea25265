/*
 * A type alias that gives errors.ErrorReporter the name LoggingErrorConsumer here.
 */
package handlers

typealias LoggingErrorConsumer = errors.ErrorReporter
