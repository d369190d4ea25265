package com.google.crypto.tink.shaded.protobuf

import androidx.security.crypto.EncryptedSharedPreferences

object U_2 {

    /** [first] followed by [second]. */
    @JvmStatic
    fun o(first: String?, second: String?): String = first + second

    /** Writes [value] under [key] in [preferences]. */
    @JvmStatic
    fun y(preferences: EncryptedSharedPreferences, key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** Writes [value] under [key] in [preferences]. */
    @JvmStatic
    fun x(preferences: EncryptedSharedPreferences, key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /** Throws NullPointerException for a null [value]. */
    @JvmStatic
    fun B(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
