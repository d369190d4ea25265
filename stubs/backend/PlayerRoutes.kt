// Part of the backend replacement (see BackendServer): the licence the player accepted last, the spin games' sessions
// and tokens, and the push SDK's user import and log upload (state in PlayerState.kt).
package backend

/**
 * The licence of the last acceptance that the account's calls sent (see AccountRoutes), or 404 before any. A spin
 * session is numbered; a game's token names the game and the session, for a user's token only. The push SDK imports a
 * user by id, tells whether it wants the device's log, and keeps the logs sent.
 */
fun playerRoutes(server: BackendServer) {
    val submitted = server.state(Submissions::class.java) { Submissions() }
    val player = server.state(PlayerState::class.java) { PlayerState() }
    server.route("GET", "api/{country}/license") {
        submitted.licenses.lastOrNull()?.let { BackendResponse.json(it) } ?: BackendResponse.error(404, "no_license")
    }
    server.route("POST", "api/{country}/spin/session") {
        BackendResponse.json(mapOf("sessionId" to "S${player.spinSessions.incrementAndGet()}"))
    }
    server.route("POST", "api/{country}/spin/games/{game}/token") { request ->
        val body = request.json()
        if (body.get("userToken")?.isJsonNull != false) BackendResponse.error(401, "no_user_token")
        else BackendResponse.json(mapOf("token" to "${request.pathParams["game"]}:${body.get("sessionId").asString}"))
    }
    server.route("POST", "push/users/import") { request ->
        val userId = request.json().get("user_id")?.asString
        if (userId == null) BackendResponse.error(400, "no_user_id", "user_id")
        else BackendResponse.json(mapOf("imported" to true, "user_id" to userId)).also { player.importedUsers += userId }
    }
    server.route("GET", "push/logs/settings") {
        BackendResponse.json(mapOf("code" to "200", "disabled" to player.logsDisabled))
    }
    server.route("POST", "push/logs") { request ->
        BackendResponse.json(emptyMap<String, Any>()).also { player.logs += request.json() }
    }
}
