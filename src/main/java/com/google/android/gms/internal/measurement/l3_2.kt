/*
 * Exposes a Supplier that builds a new n3_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [n3_2].
 */
class l3_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { n3_2() }
    }
}
