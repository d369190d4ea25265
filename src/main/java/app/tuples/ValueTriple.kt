package app.tuples

/** Three values. */
data class ValueTriple<A, B, C>(val first: A, val second: B, val third: C)
