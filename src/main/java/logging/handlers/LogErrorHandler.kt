/*
 * Another name for errors.ErrorReporter, used under logging.handlers.
 */
package logging.handlers

typealias LogErrorHandler = errors.ErrorReporter
