/*
 * Exposes a Supplier that builds a new M3_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [M3_2].
 */
class K3_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { M3_2() }
    }
}
