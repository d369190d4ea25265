/*
 * Reads the biometric login's two stored values from a private SharedPreferences file; the shown
 * code only reads them and never writes.
 */
package com.norrivia.user.data.biometric

import android.content.Context

/**
 * The biometric login's preferences: whether the feature is on, and the user id chosen for it.
 */
class BiometricPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * False until the key has been stored, so a fresh install starts with biometrics off.
     */
    fun getIsEnabled(): Boolean = preferences.getBoolean(ENABLED, false)

    /**
     * Null when no user has been chosen.
     */
    fun getSelected(): String? = preferences.getString(SELECTED, null)

    companion object {
        const val FILE = "biometric_preferences"
        const val ENABLED = "is_enabled"
        const val SELECTED = "selected_user_id"
    }
}
