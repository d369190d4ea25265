/*
 * Exposes the root LogTree as a static field for Java callers.
 */
package app.logging

object Logging {
    @JvmField
    val logger = logging.LogTree.root
}
