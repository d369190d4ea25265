/*
 * Declares PromoCache, an interface with no members, which PromoClient implements.
 */
package promo

interface PromoCache
