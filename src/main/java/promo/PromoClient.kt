/*
 * A class with no members, PromoClient, that implements the PromoCache interface.
 */
package promo

class PromoClient : PromoCache
