/*
 * An empty class, PromotionsBadgeMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsBadgeMapper
