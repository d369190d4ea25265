/*
 * Wraps any SingleSource as a Single of Any and forwards each subscriber to it unchanged. The
 * companion helpers are exposed to Java as static methods, and build a SingleTask either from a
 * constant or by zipping two sources.
 */
package reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction

/** A Single of [source]'s value; [zip] takes its function first. */
class SingleTask(private val source: SingleSource<*>) : Single<Any>() {

    /**
     * The cast is unchecked: whatever the source emits reaches the observer as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) = (source as SingleSource<Any>).subscribe(observer)

    companion object {
        @JvmStatic
        fun just(value: Any) = SingleTask(Single.just(value))

        // zip subscribes to both sources and calls the zipper once both have succeeded. For
        // example, a sum zipper over just(2) and just(3) gives 5. If either source fails, the
        // result fails with that error.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun zip(zipper: BiFunction<Any, Any, Any>, first: SingleSource<*>, second: SingleSource<*>) =
            SingleTask(Single.zip(first as SingleSource<Any>, second as SingleSource<Any>, zipper))
    }
}
