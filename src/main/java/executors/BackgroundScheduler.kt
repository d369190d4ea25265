/*
 * Reads AppSchedulers.background once, when the object initializes; @JvmField gives Java a static
 * field.
 */
package executors

import io.reactivex.rxjava3.core.Scheduler
import schedulers.AppSchedulers

object BackgroundScheduler {

    /** Where work that waits on the network or the disk runs. */
    @JvmField
    val scheduler: Scheduler = AppSchedulers.background
}
