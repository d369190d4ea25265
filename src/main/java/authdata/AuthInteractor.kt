/*
 * Declares AuthInteractor, an empty class with no fields or methods.
 */
package authdata

class AuthInteractor
