/*
 * A fun interface that maps a named value to its encoded form, either side nullable.
 */
package encoding

fun interface AttributeEncoder {
    fun encode(value: Any?, name: String): Any?
}
