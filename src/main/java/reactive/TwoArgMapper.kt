/*
 * Declares apply, which combines two values, either of which may be null, into one.
 */
package reactive

/** Combines two values into one. */
interface TwoArgMapper {
    fun apply(first: Any?, second: Any?): Any?
}
