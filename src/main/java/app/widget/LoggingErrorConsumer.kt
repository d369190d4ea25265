/*
 * Gives errors.ErrorReporter a second name in this package; both names are one type.
 */
package app.widget

typealias LoggingErrorConsumer = errors.ErrorReporter
