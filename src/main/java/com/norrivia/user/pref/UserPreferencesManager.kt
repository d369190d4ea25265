/*
 * Keeps one amount per deposit method in a private SharedPreferences file, written as text and
 * read back as a Double.
 */
package com.norrivia.user.pref

import android.content.Context

/** The user's preferences on this device: the last amount deposited by each method. */
class UserPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    fun setLastDepositPaysafeAmount(amount: Double) = put("last_deposit_paysafe", amount)

    fun setLastDepositOnlineAmount(amount: Double) = put("last_deposit_online", amount)

    fun setLastDepositPixAmount(amount: Double) = put("last_deposit_pix", amount)

    fun lastDepositPaysafeAmount(): Double = get("last_deposit_paysafe")

    fun lastDepositOnlineAmount(): Double = get("last_deposit_online")

    fun lastDepositPixAmount(): Double = get("last_deposit_pix")

    /**
     * apply writes to disk in the background but updates memory at once, so a read right after the
     * write already sees the new amount.
     */
    private fun put(key: String, amount: Double) = preferences.edit().putString(key, amount.toString()).apply()

    /**
     * Missing or unparsable text reads as 0.0; for example, stored "12.5" gives 12.5.
     */
    private fun get(key: String): Double = preferences.getString(key, null)?.toDoubleOrNull() ?: 0.0
}
