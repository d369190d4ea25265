/*
 * The eligibility is held privately and handed out only through the eligibility() accessor.
 */
package com.norrivia.user.data.rest.model

/**
 * The backend's answer whether the user may take a bonus: the [eligibility] kind, none when they may not.
 */
data class BonusEligibilityResponseData(private val eligibility: String?) {
    fun eligibility(): String? = eligibility
}
