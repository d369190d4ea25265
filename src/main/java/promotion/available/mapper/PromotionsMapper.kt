/*
 * An empty class, PromotionsMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsMapper
