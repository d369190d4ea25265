package com.google.android.gms.internal.measurement

import flags.MeasurementFlag

/**
 * Measurement feature flags and limits, at their defaults: none set, limits 0.
 */
class n3_2 {
    companion object {
        @JvmField
        val b = MeasurementFlag(0L)

        @JvmField
        val w = MeasurementFlag(0L)

        @JvmField
        val I = MeasurementFlag(null)

        @JvmField
        val x = MeasurementFlag(false)
    }
}
