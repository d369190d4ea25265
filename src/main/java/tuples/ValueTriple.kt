package tuples

/** Three values, as a zip of three streams gives them. */
class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
