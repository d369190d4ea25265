/*
 * A single-method interface for four-argument callbacks, which can be written as a Kotlin lambda.
 */
package callbacks

fun interface FourArgCallback {
    operator fun invoke(id: Any?, checked: Boolean, details: Any?, extras: Any?)
}
