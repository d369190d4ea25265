/*
 * A marker interface with no members, implemented by CartStore.
 */
package cart

interface CartRepository
