package prefetch

/** A prefetch of the list item at [index] with the [constraints] to measure it with. */
data class PrefetchRequest(val index: Int, val constraints: Long) : PrefetchHandle
