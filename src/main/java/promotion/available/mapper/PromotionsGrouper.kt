/*
 * An empty class, PromotionsGrouper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsGrouper
