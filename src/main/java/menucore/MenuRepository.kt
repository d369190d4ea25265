/*
 * Declares an empty class with no members, fields or behaviour.
 */
package menucore

class MenuRepository
