/*
 * Declares SessionSource, an empty class with no members or behavior.
 */
package sessiondata

class SessionSource
