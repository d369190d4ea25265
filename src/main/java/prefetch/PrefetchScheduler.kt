/*
 * Runs the queued prefetch requests in order when its post runs on the main thread.
 */
package prefetch

import android.os.Handler
import android.os.Looper

/**
 * Runs the queued prefetch requests in one post to [handler]; [scheduled] is set while a post is pending.
 */
class PrefetchScheduler(private val prefetch: (PrefetchRequest) -> Unit) : Runnable {

    val queue = ArrayDeque<PrefetchRequest>()
    var scheduled = false
    val handler = Handler(Looper.getMainLooper())

    override fun run() {
        scheduled = false
        // The loop checks the queue again each time, so requests queued during a prefetch also run
        // in this pass.
        while (queue.isNotEmpty()) prefetch(queue.removeFirst())
    }
}
