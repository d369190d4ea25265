// Part of the backend replacement (see BackendServer): the bingo rooms' stream of server-sent events.
package backend

import java.util.concurrent.ConcurrentHashMap

/** The bingo rooms of each country, each with its players. */
class BingoRooms {
    val rooms = ConcurrentHashMap<String, Map<String, Int>>()
}

/** A country's bingo rooms, an event each, then the stream ends; a country without rooms answers 404. */
fun bingoRoutes(server: BackendServer) {
    val bingo = server.state(BingoRooms::class.java) { BingoRooms() }
    server.route("GET", "api/{country}/pragmatic/v2/bingo/stream") { request ->
        val rooms = bingo.rooms[request.pathParams.getValue("country")] ?: return@route BackendResponse.error(404, "no_bingo")
        val events = rooms.entries.joinToString("") { "data: " + BackendRequest.gson.toJson(mapOf("room" to it.key, "players" to it.value)) + "\n\n" }
        BackendResponse(200, events, "text/event-stream")
    }
}
