/*
 * Declares the cached repository as a class with a default constructor.
 */
package repositories

class CachedRepository
