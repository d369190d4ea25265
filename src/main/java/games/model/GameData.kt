/*
 * Holds a game's nullable id, name and odds as Java fields.
 */
package games.model

class GameData(@JvmField val id: Long?, @JvmField val name: String?, @JvmField val odds: Double?)
