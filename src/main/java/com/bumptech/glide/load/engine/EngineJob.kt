package com.bumptech.glide.load.engine

import executors.WorkerExecutor
import pools.ObjectPool

/**
 * An image load job: the executors it runs on, the listeners of its completion and of its resource, and the pool it
 * returns to.
 */
class EngineJob(
    val diskCacheExecutor: WorkerExecutor,
    val sourceExecutor: WorkerExecutor,
    val sourceUnlimitedExecutor: WorkerExecutor,
    val animationExecutor: WorkerExecutor,
    val jobListener: EngineJobListener,
    val resourceListener: ResourceListener,
    val pool: ObjectPool,
)
