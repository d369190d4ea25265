/*
 * Holds RxJava's shared io scheduler in one field, which @JvmField exposes to Java as a static
 * field.
 */
package background

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object BackgroundSchedulers {

    /** Where work that waits on the network or the disk runs. */
    @JvmField
    val io: Scheduler = Schedulers.io()
}
