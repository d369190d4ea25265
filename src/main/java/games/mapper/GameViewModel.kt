package games.mapper

/** A game as its row shows it: its id, its name and its odds as the market writes them ("-" without odds). */
data class GameViewModel(val id: String?, val name: String?, val oddsText: String)
