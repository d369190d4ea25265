package lazyutil

object Lazies {

    /** A value made by [initializer] on its first use. */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
