/*
 * A fun interface, so a lambda can serve as one; both parts of the pair are untyped.
 */
package base

/** A navigator that knows which screen, with which arguments, it shows. */
fun interface ScreenNavigator {
    fun matches(screen: Pair<*, *>): Boolean
}
