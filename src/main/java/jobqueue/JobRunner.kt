/*
 * Tracks a runner's unfinished jobs in a list and logs through Android's Log with the tag
 * JobRunner.
 */
package jobqueue

import android.content.Context

/** Runs background jobs for its [owner]; [running] are the jobs not finished yet, guarded by [lock]. */
class JobRunner(val owner: Owner) {

    class Owner(val context: Context)

    val lock = Any()

    val running = mutableListOf<Job>()

    /** The job runner's log: each line with its level (1 info, 2 error) and the job's name. */
    object Log {
        fun write(level: Int, job: String, message: String, error: Throwable? = null) {
            // Level 2 or higher logs as an error together with the throwable; lower levels log as
            // info.
            if (level >= 2) android.util.Log.e("JobRunner", "$job $message", error) else android.util.Log.i("JobRunner", "$job $message")
        }
    }

    companion object {
        @JvmField
        val log = Log

        @JvmStatic
        fun finish(runner: JobRunner, job: Job) {
            // Removes the job by equality and does nothing when it is absent; finish itself does
            // not take lock.
            runner.running.remove(job)
        }
    }
}
