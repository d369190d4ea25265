/*
 * Alias for a Pair whose two element types are star-projected.
 */
package common

typealias ValuePair = Pair<*, *>
