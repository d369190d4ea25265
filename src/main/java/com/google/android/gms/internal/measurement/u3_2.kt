/*
 * Keeps a single flag, a, as a static field built from false.
 */
package com.google.android.gms.internal.measurement

import flags.MeasurementFlag

/**
 * Measurement feature flags, off by default.
 */
class u3_2 {
    companion object {
        @JvmField
        val a = MeasurementFlag(false)
    }
}
