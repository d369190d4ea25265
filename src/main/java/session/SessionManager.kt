/*
 * Declares SessionManager, an empty class with no members or behavior.
 */
package session

class SessionManager
