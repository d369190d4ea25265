/*
 * The private constructor makes INSTANCE the only handle of this type.
 */
package prefetch

/** The handle of a prefetch that nothing will run. */
class EmptyPrefetchHandle private constructor() : PrefetchHandle {
    companion object {
        @JvmField
        val INSTANCE = EmptyPrefetchHandle()
    }
}
