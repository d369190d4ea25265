/*
 * Exposes a Supplier that builds a new q4_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [q4_2].
 */
class o4_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { q4_2() }
    }
}
