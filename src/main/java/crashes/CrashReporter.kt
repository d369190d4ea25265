/*
 * Gives crash.CrashReporter the name crashes.CrashReporter; both refer to one type.
 */
package crashes

typealias CrashReporter = crash.CrashReporter
