/*
 * Keeps one shared empty Flowable, exposed to Java as a static field.
 */
package flowables

import io.reactivex.rxjava3.core.Flowable

/** The flow that completes at once. */
object EmptyFlow {
    @JvmField
    val instance: Flowable<Any> = Flowable.empty()
}
