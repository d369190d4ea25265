/*
 * An immutable snapshot of the account in which only the id is required, and every other part
 * defaults to null, meaning it was not supplied. Fields stay private and are reached only through
 * same-named functions, so callers write userId() rather than reading a property.
 */
package com.norrivia.user.data.model

import org.joda.time.DateTime

/**
 * The user's account data: their details, money balance, limits by name, bonus ids, whether their identity is
 * verified, their preferences by name, and when the backend last changed them. Callers read the parts as functions.
 */
data class UserData(
    private val userId: String,
    private val details: UserDetails? = null,
    private val balance: Double? = null,
    private val limits: Map<String, Double>? = null,
    private val bonuses: List<String>? = null,
    private val verification: Boolean? = null,
    private val preferences: Map<String, Boolean>? = null,
    private val updatedAt: DateTime? = null,
) {
    /**
     * The generated copy stays public, so a changed part is applied as copy(balance = newBalance),
     * and equality still compares all eight fields.
     */
    fun userId() = userId
    fun details() = details
    fun balance() = balance
    fun limits() = limits
    fun bonuses() = bonuses
    fun verification() = verification
    fun preferences() = preferences
    fun updatedAt() = updatedAt
}
