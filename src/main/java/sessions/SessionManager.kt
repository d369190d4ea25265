/*
 * Declares SessionManager, an empty class with no members or behavior.
 */
package sessions

class SessionManager
