/*
 * Single-method interface, so a lambda can stand in for close.
 */
package imaging

fun interface CloseableImage {
    fun close()
}
