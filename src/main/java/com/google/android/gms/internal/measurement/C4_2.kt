/*
 * Keeps a single flag, c, as a static field built from false.
 */
package com.google.android.gms.internal.measurement

import flags.MeasurementFlag

/**
 * Measurement feature flags, off by default.
 */
class C4_2 {
    companion object {
        @JvmField
        val c = MeasurementFlag(false)
    }
}
