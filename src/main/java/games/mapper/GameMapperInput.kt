/*
 * Everything the mapper may read for one game, including the NumberFormat used for odds.
 */
package games.mapper

import java.text.NumberFormat

data class GameMapperInput(
    val gameIdOriginal: String?,
    val name: String?,
    val position: Int,
    val numberFormat: NumberFormat,
    val odds: Double?,
    val sportId: String?,
)
