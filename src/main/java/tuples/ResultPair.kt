/*
 * Holds two values of any type, either of which may be null.
 */
package tuples

data class ResultPair(val first: Any?, val second: Any?)
