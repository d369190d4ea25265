/*
 * Declares DatabaseHelper, an empty class with no members or constructor parameters.
 */
package database

class DatabaseHelper
