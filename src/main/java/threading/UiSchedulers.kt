package threading

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object UiSchedulers {

    private val main: Scheduler by lazy { Schedulers.from { Handler(Looper.getMainLooper()).post(it) } }

    /** Runs work on the main thread, posted to its looper. */
    @JvmStatic
    fun mainThread(): Scheduler = main
}
