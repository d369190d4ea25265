package cards

/**
 * One line of a bonus card: a category and its value.
 */
data class TextPair(val category: CharSequence, val value: CharSequence)
