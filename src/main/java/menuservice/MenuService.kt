/*
 * Declares an empty class with no members, fields or behaviour.
 */
package menuservice

class MenuService
