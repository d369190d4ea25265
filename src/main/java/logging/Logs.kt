/*
 * Exposes Logger as a static field, so Java reaches it as Logs.tree.
 */
package logging

object Logs {
    /** The app's log. */
    @JvmField
    val tree = Logger
}
