/*
 * Gives the whole app one shared pair of RxJava schedulers, so background work and view updates
 * always run on the same ones.
 */
package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object AppSchedulers {

    /** Where work that waits on the network or the disk runs. */
    @JvmField
    val background: Scheduler = Schedulers.io()

    /** The main thread, where views are updated. */
    @JvmField
    val main: Scheduler = AndroidSchedulers.mainThread()
}
