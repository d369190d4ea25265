// Part of the backend replacement (see BackendServer): the bingo rooms' stream of server-sent events.
package backend

import java.util.concurrent.ConcurrentHashMap

/** The bingo rooms of each country, each with its players and jackpot. */
class BingoRooms {
    val rooms = ConcurrentHashMap<String, Map<String, Room>>()

    data class Room(val players: Int, val jackpot: Double)
}

/** A country's bingo rooms, an event each, then the stream ends; a country without rooms answers 404. */
fun bingoRoutes(server: BackendServer) {
    val bingo = server.state(BingoRooms::class.java) { BingoRooms() }
    server.route("GET", "api/{country}/pragmatic/v2/bingo/stream") { request ->
        val rooms = bingo.rooms[request.pathParams.getValue("country")] ?: return@route BackendResponse.error(404, "no_bingo")
        val events = rooms.entries.joinToString("") { (id, room) ->
            "data: " + BackendRequest.gson.toJson(mapOf("roomId" to id, "jackpot" to room.jackpot, "players" to room.players)) + "\n\n"
        }
        BackendResponse(200, events, "text/event-stream")
    }
}
