package progress

import subjects.StateSubject

/**
 * The progress of a task, as its [state].
 */
class ProgressTracker {
    val state = StateSubject<Any>(0)
}
