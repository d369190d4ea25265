package tuple

/** Four values. */
data class Quadruple(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
