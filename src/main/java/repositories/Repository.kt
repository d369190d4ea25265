/*
 * Declares the repository as a class with a default constructor.
 */
package repositories

class Repository
