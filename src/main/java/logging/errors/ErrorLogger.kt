/*
 * Another name for errors.ErrorReporter, used under logging.errors.
 */
package logging.errors

typealias ErrorLogger = errors.ErrorReporter
