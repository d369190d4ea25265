/*
 * Declares SessionManagerImpl, an empty class with no members or behavior.
 */
package session

class SessionManagerImpl
