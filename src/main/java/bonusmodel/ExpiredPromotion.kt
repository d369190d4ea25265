package bonusmodel

import java.time.Instant

/**
 * A promotion that the user did not take before it ended.
 */
data class ExpiredPromotion(val name: String, val expiryDate: Instant?)
