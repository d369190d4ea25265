/*
 * Declares SessionStoreImpl, an empty class with no members or behavior.
 */
package sessionstore

class SessionStoreImpl
