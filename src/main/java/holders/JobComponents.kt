package holders

/**
 * What an image load job is made with: its executors, its listeners and its pool.
 */
class JobComponents(
    val diskCacheExecutor: Any,
    val sourceExecutor: Any,
    val sourceUnlimitedExecutor: Any,
    val animationExecutor: Any,
    val jobListener: Any,
    val resourceListener: Any,
    val jobPool: Any,
)
