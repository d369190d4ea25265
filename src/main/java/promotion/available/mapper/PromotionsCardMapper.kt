/*
 * An empty class, PromotionsCardMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsCardMapper
