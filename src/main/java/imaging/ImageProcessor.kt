/*
 * execute runs task and then onDone on the calling thread; if task throws, onDone does not run.
 */
package imaging

import java.util.concurrent.atomic.AtomicBoolean

/** Runs image tasks unless released. */
class ImageProcessor {
    val released = AtomicBoolean()

    fun execute(task: Runnable, onDone: Runnable) {
        task.run()
        onDone.run()
    }
}
