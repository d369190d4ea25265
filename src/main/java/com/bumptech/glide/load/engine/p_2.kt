package com.bumptech.glide.load.engine

import executors.WorkerExecutor
import pools.ObjectPool

/**
 * An image load job: the executors it runs on, the listeners of its completion and of its resource, and the pool it
 * returns to.
 */
class p_2(
    val diskCacheExecutor: WorkerExecutor,
    val sourceExecutor: WorkerExecutor,
    val sourceUnlimitedExecutor: WorkerExecutor,
    val animationExecutor: WorkerExecutor,
    val jobListener: q_2,
    val resourceListener: s_2,
    val pool: ObjectPool,
)
