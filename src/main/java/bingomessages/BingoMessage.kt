package bingomessages

/** A message of the bingo feed: its JSON [payload]. */
data class BingoMessage(val payload: String)
