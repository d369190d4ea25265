package mainthread

import io.reactivex.rxjava3.core.Scheduler
import threading.UiSchedulers

object MainThreadSchedulers {

    @JvmStatic
    fun main(): Scheduler = UiSchedulers.mainThread()
}
