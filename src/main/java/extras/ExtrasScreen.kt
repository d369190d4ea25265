/*
 * Declares the extras screen type, which has no members.
 */
package extras

class ExtrasScreen
