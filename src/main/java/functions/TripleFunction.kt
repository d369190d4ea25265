/*
 * A single-method interface taking three nullable values; usable as a lambda.
 */
package functions

/** A function of three values, such as a zip's combiner. */
fun interface TripleFunction {
    fun apply(first: Any?, second: Any?, third: Any?): Any?
}
