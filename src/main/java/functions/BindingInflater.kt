/*
 * A type alias that gives the three-argument TriFunction type the name BindingInflater.
 */
package functions

typealias BindingInflater<A, B, C, R> = callables.TriFunction<A, B, C, R>
