/*
 * A fun interface, so any lambda returning Boolean can implement it.
 */
package app.core

/** Whether the user is signed in. */
fun interface AuthStateProvider {
    fun isAuthenticated(): Boolean
}
