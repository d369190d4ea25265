/*
 * Declares PlayerBinder as a final class with no members.
 */
package player

class PlayerBinder
