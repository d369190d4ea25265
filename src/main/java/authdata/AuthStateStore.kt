/*
 * Declares AuthStateStore, an empty class with no fields or methods.
 */
package authdata

class AuthStateStore
