package ui

import io.reactivex.rxjava3.core.Scheduler
import threading.UiSchedulers

object ForegroundScheduler {

    /** The main thread, where views are updated. */
    @JvmStatic
    fun get(): Scheduler = UiSchedulers.mainThread()
}
