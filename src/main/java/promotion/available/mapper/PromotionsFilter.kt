/*
 * An empty class, PromotionsFilter, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsFilter
