/*
 * Names a background job and gives it one Completion. succeed and fail each set only their own
 * field, so after both are called, result and error are both set.
 */
package jobqueue

/** A background job: its [name], whether its errors are reported, and its [completion]. */
class Job(val name: String, val reportErrors: Boolean) {

    val completion = Completion()

    /** The job's outcome, once it is known. */
    class Completion {
        var result: Any? = null
            private set
        var error: Throwable? = null
            private set

        fun succeed(value: Any?) {
            result = value
        }

        fun fail(error: Throwable) {
            this.error = error
        }
    }
}
