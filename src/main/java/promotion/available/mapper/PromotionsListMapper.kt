/*
 * An empty class, PromotionsListMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsListMapper
