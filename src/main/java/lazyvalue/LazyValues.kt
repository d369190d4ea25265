/*
 * Lets Lazies be referred to as LazyValues from this package.
 */
package lazyvalue

typealias LazyValues = lazyutil.Lazies
