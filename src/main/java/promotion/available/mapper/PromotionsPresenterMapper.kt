/*
 * An empty class, PromotionsPresenterMapper, with no members or constructor parameters.
 */
package promotion.available.mapper

class PromotionsPresenterMapper
