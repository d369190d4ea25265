/*
 * Maps input to a view model, formatting odds with the input's NumberFormat, or a dash when there
 * are no odds.
 */
package games.mapper

class GameMapper {
    fun map(input: GameMapperInput) = GameViewModel(input.gameIdOriginal, input.name, input.odds?.let(input.numberFormat::format) ?: "-")
}
