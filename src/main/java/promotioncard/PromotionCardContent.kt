package promotioncard

import com.norrivia.core.navigation.ScreenType

/**
 * A card footer's texts and the screen its button opens.
 */
data class PromotionCardContent(
    val subtitle: CharSequence?,
    val details: CharSequence,
    val buttonTitle: CharSequence,
    val screenType: ScreenType,
)
