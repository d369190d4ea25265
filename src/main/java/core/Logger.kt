/*
 * Declares Logger in core, an empty class with no members.
 */
package core

class Logger
