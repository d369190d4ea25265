/*
 * Declares the BonusTextResolver type, which has no state or behavior of its own.
 */
package velvilin

class BonusTextResolver
