/*
 * An empty class, PromotionsQueryMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsQueryMapper
