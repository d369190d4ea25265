/*
 * A type alias that gives errors.ErrorReporter the name LoggingConsumer here.
 */
package handlers

typealias LoggingConsumer = errors.ErrorReporter
