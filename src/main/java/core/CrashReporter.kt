/*
 * Declares CrashReporter in core, an empty class with no members.
 */
package core

class CrashReporter
