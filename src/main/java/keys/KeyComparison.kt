/*
 * equal compares two Long key values with ==.
 */
package keys

object KeyComparison {

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
