/*
 * Top-level shortcuts that delegate straight to NumberUtils and return its results unchanged.
 */
package numbers

fun isPositive(value: Double): Boolean = NumberUtils.isPositive(value)

fun orZero(value: Double?): Double = NumberUtils.orZero(value)
