package io.reactivex.rxjava3.internal.functions

import io.reactivex.rxjava3.functions.Action

object c_2 {

    /** The action that does nothing. */
    @JvmField
    val c: Action = Functions.EMPTY_ACTION
}
