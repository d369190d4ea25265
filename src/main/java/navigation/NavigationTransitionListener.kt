/*
 * A fun interface, so a lambda can implement it; stack push and pop and tab selection call it.
 */
package navigation

/**
 * Told after a navigation controller has shown another screen or removed one.
 */
fun interface NavigationTransitionListener {
    fun onTransitionEnd()
}
