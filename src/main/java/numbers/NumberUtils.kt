/*
 * Edge cases: isNonZero(-0.0) is false, isNonZero(NaN) is true, and isPositive(NaN) is false.
 */
package numbers

object NumberUtils {

    fun isNonZero(value: Double): Boolean = value != 0.0

    fun isPositive(value: Double): Boolean = value > 0.0

    fun orZero(value: Double?): Double = value ?: 0.0
}
