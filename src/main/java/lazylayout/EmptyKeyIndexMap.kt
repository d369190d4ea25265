package lazylayout

/** The key-to-index map of a list with no items yet. */
object EmptyKeyIndexMap
