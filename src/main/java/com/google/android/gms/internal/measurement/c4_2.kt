/*
 * Exposes a Supplier that builds a new e4_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [e4_2].
 */
class c4_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { e4_2() }
    }
}
