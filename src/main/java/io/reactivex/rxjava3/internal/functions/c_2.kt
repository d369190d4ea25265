package io.reactivex.rxjava3.internal.functions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

object c_2 {

    /** The action that does nothing. */
    @JvmField
    val c: Action = Functions.EMPTY_ACTION

    /** The consumer that does nothing. */
    @JvmField
    val d: Consumer<Any> = Functions.emptyConsumer()
}
