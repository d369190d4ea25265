/*
 * Makes logging.Log2 available under the pushlog package, through a type alias.
 */
package pushlog

typealias Log2 = logging.Log2
