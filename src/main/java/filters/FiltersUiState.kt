package filters

import com.norrivia.user.feature.promotion.available.model.AvailablePromotionsFilterType

/**
 * The filter header of the available promotions, with the filter in effect.
 */
data class FiltersUiState(val selectedFilterType: AvailablePromotionsFilterType)
