/*
 * An empty class, PromotionsSorter, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsSorter
