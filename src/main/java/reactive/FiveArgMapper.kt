/*
 * Declares apply, which combines five values, each of which may be null, into one.
 */
package reactive

/** Combines five values into one. */
interface FiveArgMapper {
    fun apply(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any?
}
