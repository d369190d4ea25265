package bingo

import app.dispatch.DispatchHolder
import bingomessages.BingoMessage
import com.norrivia.casino.data.bingo.model.ApiBingoResponse

/** The bingo feed's rooms, read from its messages with [gson]. */
class BingoRepository(val gson: Lazy<com.google.gson.b_2>) {
    fun parse(message: BingoMessage) = DispatchHolder(9, this).apply(message) as ApiBingoResponse
}
