/*
 * Exposes a Supplier that builds a new u3_2 each time get is called.
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * The holder of the measurement flags of [u3_2].
 */
class s3_2 {
    companion object {
        @JvmField
        val b: Supplier<Any> = Supplier { u3_2() }
    }
}
