/*
 * A CartRepository with no members or state of its own.
 */
package cart

class CartStore : CartRepository
