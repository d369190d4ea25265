/*
 * Holds an identity RxJava Function that passes a state through unchanged.
 */
package uistate

import io.reactivex.rxjava3.functions.Function

object UiStateFunctions {

    /** A screen's combined state as its mapper takes it: as it is. */
    @JvmField
    val stateMapper = Function<Any, Any> { it }
}
