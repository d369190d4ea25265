/*
 * Holds the screen's own choices with empty defaults, so a fresh state has no filter and no open,
 * confirming or loading cards. The card ids are kept in sets, so adding the same id twice changes
 * nothing.
 */
package promotionmodel

import com.norrivia.user.feature.promotion.available.model.AvailablePromotionsFilterType

/**
 * The screen's own state: the filter the user chose, the open cards, and the cards whose opt-in waits for a
 * confirmation or for the backend.
 */
data class AvailablePromotionsState(
    val selectedFilterType: AvailablePromotionsFilterType? = null,
    val expandedIds: Set<String> = emptySet(),
    val confirmOptInIds: Set<String> = emptySet(),
    val loadingOptInIds: Set<String> = emptySet(),
) {
    /**
     * Tests membership in expandedIds, so an id that was never added gives false.
     */
    fun isExpanded(id: String): Boolean = id in expandedIds
}
