/*
 * Keeps a task's progress in a StateSubject that starts at 0. track subscribes to an Int stream
 * and hands each value to an ActionDispatcher of kind 12 built over this tracker. The caller must
 * keep the returned Disposable and dispose it to stop following the stream.
 */
package progress

import app.user.flow.ActionDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import subjects.StateSubject

/**
 * The progress of a task, as its [state].
 */
class ProgressTracker {
    /**
     * Starts at 0 until the first progress value arrives.
     */
    val state = StateSubject<Any>(0)

    /** Follows the task's [progress]: each value becomes the state. */
    fun track(progress: Observable<Int>): Disposable = progress.subscribe(ActionDispatcher(12, this)::accept)
}
