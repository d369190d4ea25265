/*
 * Exposes a Supplier that builds a new d4_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [d4_2].
 */
class b4 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { d4_2() }
    }
}
