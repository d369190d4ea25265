/*
 * Declares Store as an empty class with no state or methods.
 */
package stores

class Store
