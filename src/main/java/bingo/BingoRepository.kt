/*
 * Turns the bingo feed's stream into room responses. Each element is cast to String and wrapped as
 * a BingoMessage, so a non-string element makes the stream fail. The message is then parsed and
 * cast to ApiBingoResponse.
 */
package bingo

import app.di.StateAndModuleLambda
import app.dispatch.DispatchHolder
import bingomessages.BingoMessage
import com.google.gson.Gson
import com.norrivia.casino.data.bingo.model.ApiBingoGameRoom
import com.norrivia.casino.data.bingo.model.ApiBingoResponse
import io.reactivex.rxjava3.core.Observable
import sse.BingoFeed

/** The bingo feed's rooms, read from its messages with [gson]. */
class BingoRepository(val gson: Lazy<Gson>, private val feed: BingoFeed) {
    /**
     * Makes a new DispatchHolder with case 9 for every message. The cast throws when the result is
     * not an ApiBingoResponse.
     */
    fun parse(message: BingoMessage) = DispatchHolder(9, this).apply(message) as ApiBingoResponse

    /** The rooms of the market's country as the feed gives them. */
    fun rooms(): Observable<ApiBingoResponse> = feed.stream().map { parse(BingoMessage(it as String)) }

    /** Whether [room] can be listed: it has both its id and its title. */
    fun isListed(room: ApiBingoGameRoom) = StateAndModuleLambda(19)(room) as Boolean
}
