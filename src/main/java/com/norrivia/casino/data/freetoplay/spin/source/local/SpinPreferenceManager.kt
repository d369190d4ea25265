/*
 * Stores one optional timestamp in SharedPreferences, where a missing key reads as null.
 */
package com.norrivia.casino.data.freetoplay.spin.source.local

import android.content.SharedPreferences

/** When the spin games last answered, kept in [preferences]. */
class SpinPreferenceManager(private val preferences: SharedPreferences) {
    /**
     * Setting null stores 0 and keeps the key, so the getter then returns 0 rather than null.
     */
    var lastSuccessResponseTime: Long?
        get() = if (preferences.contains(KEY)) preferences.getLong(KEY, 0) else null
        set(value) = preferences.edit().putLong(KEY, value ?: 0).apply()

    private companion object {
        const val KEY = "spin_last_success"
    }
}
