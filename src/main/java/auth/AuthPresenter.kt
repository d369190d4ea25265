/*
 * Declares AuthPresenter, an empty class with no members.
 */
package auth

class AuthPresenter
