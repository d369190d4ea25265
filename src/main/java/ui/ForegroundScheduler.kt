/*
 * Gives callers one static way to get the Android main-thread scheduler.
 */
package ui

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object ForegroundScheduler {

    /** The main thread, where views are updated. */
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
