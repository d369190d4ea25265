/*
 * Holds a GameMapper, exposed to Java as a public field.
 */
package games.domain

import games.mapper.GameMapper

class GameInteractor(@JvmField val mapper: GameMapper)
