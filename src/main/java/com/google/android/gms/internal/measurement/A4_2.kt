/*
 * Exposes a Supplier that builds a new C4_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [C4_2].
 */
class A4_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { C4_2() }
    }
}
