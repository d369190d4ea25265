/*
 * Declares DatabaseProvider, an empty class with no members or constructor parameters.
 */
package database

class DatabaseProvider
