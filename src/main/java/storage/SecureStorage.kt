/*
 * Declares SecureStorage as an empty class with no state or methods.
 */
package storage

class SecureStorage
