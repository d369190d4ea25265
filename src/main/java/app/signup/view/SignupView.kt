/*
 * Declares the one call the sign-up screen must support: closing itself.
 */
package app.signup.view

/** The sign-up screen. */
interface SignupView {
    fun closeScreen()
}
