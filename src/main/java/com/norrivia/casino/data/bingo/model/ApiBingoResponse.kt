package com.norrivia.casino.data.bingo.model

/** A bingo room's state: its id, jackpot and players. */
data class ApiBingoResponse(val roomId: String?, val jackpot: Double?, val players: Int?)
