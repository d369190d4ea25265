package bingo

/** A bingo item, shown as a text. */
class ItemUiState
