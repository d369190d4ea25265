/*
 * An empty class, PromotionsItemFormatter, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsItemFormatter
