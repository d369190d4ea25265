/*
 * Only the low 32 bits are read, so KeyUtils.keyOf(3) gives a span of 3.
 */
package grid

/** A grid item's span, packed: [span] cells. */
data class IndexedItemKey(val packedValue: Long) {
    val span: Int get() = packedValue.toInt()
}
