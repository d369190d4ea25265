/*
 * Another name for Logger, the app's log object.
 */
package logging

typealias AppLog = Logger
