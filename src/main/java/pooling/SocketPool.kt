/*
 * Holds a pool's idle limit and keep-alive, a lock-free concurrent queue of its connections and a
 * work queue on the given runner.
 */
package pooling

import pooling.connection.PooledConnection
import scheduling.WorkQueue
import scheduling.WorkRunner
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/** Connections kept for reuse: at most [maxIdleConnections] idle ones, each for [keepAlive] of [unit]. */
class SocketPool(runner: WorkRunner, val maxIdleConnections: Int, val keepAlive: Long, val unit: TimeUnit) {
    @JvmField
    val connections = ConcurrentLinkedQueue<PooledConnection>()

    @JvmField
    val cleanupQueue = WorkQueue(runner)
}
