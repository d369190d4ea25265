package prefetch

/** A prefetch that has been asked for. */
interface PrefetchHandle
