package bonusdata

/**
 * A bonus: its id and its name in the language asked for.
 */
data class Bonus(val id: String, val name: String)
