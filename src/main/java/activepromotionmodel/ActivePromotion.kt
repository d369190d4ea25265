package activepromotionmodel

import bonus.ActiveBonusAmount
import com.norrivia.user.data.bonus.v3.domain.model.VelviLinButtonType
import com.norrivia.user.data.promotions.domain.model.Promotion
import org.joda.time.DateTime
import promotion.PromotionCondition

/**
 * A promotion that the user has taken: what it is worth, how far its condition is done ([bonusProgress] from 0 to
 * 1, where the backend gives it), its terms and reward, and where its button leads.
 */
data class ActivePromotion(
    val name: String,
    val bonusType: Promotion.BonusType,
    val bonusAmount: ActiveBonusAmount?,
    val buttonType: VelviLinButtonType,
    val isDynamic: Boolean = false,
    val attributes: List<PromotionAttribute>? = null,
    val condition: PromotionCondition? = null,
    val bonusProgress: Double? = null,
    val restrictions: List<String> = emptyList(),
    val hasReward: Boolean = false,
    val reward: String? = null,
    val expiresAt: DateTime? = null,
    val detailsText: String? = null,
    val termsUrl: String? = null,
)
