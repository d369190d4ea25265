/*
 * Picks a drawable icon for each promotion bonus type.
 */
package bonustype

import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.feature_bonus.R
import promotioncard.BonusTypeInput

class BonusTypeMapper {

    /**
     * The when has no else, so a new BonusType stops compiling here until it gets an icon. Free
     * bets and sport wagering share one icon.
     */
    fun map(input: BonusTypeInput): BonusTypeUiModel = BonusTypeUiModel(
        when (input.bonusType) {
            BonusType.FREE_BET, BonusType.SPORT_WAGERING -> R.drawable.ic_bonus_sport
            BonusType.CASINO -> R.drawable.ic_bonus_casino
            BonusType.FREE_SPINS -> R.drawable.ic_bonus_free_spins
            BonusType.HONEY_TOKEN -> R.drawable.ic_bonus_honey_token
        }
    )
}
