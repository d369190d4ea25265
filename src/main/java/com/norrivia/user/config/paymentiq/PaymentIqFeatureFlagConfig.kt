/*
 * Holds the PaymentIQ flag and its rollout settings keyed by market, each exposed through a getter
 * function. Every value may be null, so callers must handle a missing flag, map or list.
 */
package com.norrivia.user.config.paymentiq

/**
 * The PaymentIQ rollout flag: whether it is on, and per market its rollout: the payment methods always in
 * ([allowList]) or never in ([denyList]), and every (100 / [percentage])th method id after [startId].
 */
class PaymentIqFeatureFlagConfig(private val isEnabled: Boolean?, private val percentageConfigs: Map<String, PercentageConfig>?) {

    fun isEnabled(): Boolean? = isEnabled

    fun percentageConfigs(): Map<String, PercentageConfig>? = percentageConfigs

    /**
     * Example: a percentage of 25 gives 100 / 25 = 4, so every fourth method id after startId is
     * in.
     */
    class PercentageConfig(
        private val allowList: List<String>?,
        private val denyList: List<String>?,
        private val percentage: Double?,
        private val startId: String?,
    ) {
        fun allowList(): List<String>? = allowList
        fun denyList(): List<String>? = denyList
        fun percentage(): Double? = percentage
        fun startId(): String? = startId
    }
}
