/*
 * A single-method interface whose zza returns a nullable value of any type.
 */
package com.google.android.gms.measurement.internal

/**
 * Reads a measurement flag.
 */
interface z_2 {
    fun zza(): Any?
}
