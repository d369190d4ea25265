/*
 * Gives session.StartSessionTask the name SessionUserJob in this package.
 */
package tracking

typealias SessionUserJob = session.StartSessionTask
