/*
 * Holds a number format and an optional sport id as Java fields.
 */
package games.model

import java.text.NumberFormat

class GameConfig(@JvmField val numberFormat: NumberFormat, @JvmField val sportId: String?)
