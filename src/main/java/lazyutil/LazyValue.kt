/*
 * Another name for Kotlin's Lazy, the type Lazies.create returns.
 */
package lazyutil

typealias LazyValue<T> = Lazy<T>
