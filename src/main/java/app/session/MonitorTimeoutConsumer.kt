/*
 * Each timer tick emits kind on the monitor's events, whatever the tick value; kind 1 is the
 * timeout event.
 */
package app.session

import io.reactivex.rxjava3.functions.Consumer

/** The inactivity timer's end ([kind] 1): the monitor tells that the user timed out. */
class MonitorTimeoutConsumer(private val monitor: InactivityMonitor, private val kind: Int) : Consumer<Long> {

    override fun accept(tick: Long) = monitor.events.onNext(kind)
}
