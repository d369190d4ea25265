/*
 * Declares a class with no state and no members.
 */
package account

class IovationManager
