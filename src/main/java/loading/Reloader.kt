/*
 * A single-method interface for anything that can load its content again.
 */
package loading

/** Loads its content again. */
fun interface Reloader {
    fun reload()
}
