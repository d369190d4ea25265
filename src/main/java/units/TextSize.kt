/*
 * Holds the packed text size value for an unspecified size.
 */
package units

/** A text size packed in a Long: its unit type in the high 32 bits, its value's float bits in the low ones. */
object TextSize {
    const val UNSPECIFIED = 0x7FC00000L
}
