/*
 * Wraps Kotlin's lazy, which by default builds the value once under a lock.
 */
package lazyutil

object Lazies {

    /** A value that [initializer] makes on its first use. */
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(initializer)
}
