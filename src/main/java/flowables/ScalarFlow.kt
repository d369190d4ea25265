/*
 * A Flowable that gives each subscriber a fresh just(value), so every subscriber gets the value
 * and then completion.
 */
package flowables

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

/** The flow of one [value] ([mapper] none, [kind] 0: the value as it is). */
class ScalarFlow(private val value: Any, private val mapper: Any?, private val kind: Int) : Flowable<Any>() {

    override fun subscribeActual(subscriber: Subscriber<in Any>) = just(value).subscribe(subscriber)
}
