/*
 * A card counts as open only when its key is in the set.
 */
package activepromotionmodel

/**
 * The keys of the open cards.
 */
data class ActivePromotionsState(val expandedKeys: Set<String> = emptySet()) {
    fun isExpanded(key: String): Boolean = key in expandedKeys
}
