// Stand-in for RxAndroid's AndroidSchedulers (an AAR): the main thread's scheduler posts work to the main looper.
package io.reactivex.rxjava3.android.schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object AndroidSchedulers {

    private val main: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    @JvmStatic
    fun mainThread(): Scheduler = main
}
