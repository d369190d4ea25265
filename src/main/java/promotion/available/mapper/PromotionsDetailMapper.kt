/*
 * An empty class, PromotionsDetailMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsDetailMapper
