// Part of the backend replacement (see BackendServer): the signed-in user's inbox and profile.
package backend

/**
 * The signed-in user's (the header `X-User-Id`) profile, the messages of their inbox (`Inbox.kt`) and the marking
 * of some read; without a known user each answers 401 "unauthorized".
 */
fun inboxRoutes(server: BackendServer) {
    val accounts = server.state(Accounts::class.java) { Accounts() }
    val inbox = server.state(Inbox::class.java) { Inbox() }
    fun signedIn(request: BackendRequest, answer: (Accounts.Account) -> BackendResponse): BackendResponse =
        accounts.byId(request.header("X-User-Id"))?.let(answer) ?: BackendResponse.error(401, "unauthorized")
    server.route("GET", "api/{country}/user/profile") { request ->
        signedIn(request) { BackendResponse.json(mapOf("id" to it.id, "username" to it.username, "email" to it.email)) }
    }
    server.route("GET", "api/{country}/inbox") { request ->
        signedIn(request) { BackendResponse.json(mapOf("messages" to inbox.of(it.id))) }
    }
    server.route("POST", "api/{country}/inbox/read") { request ->
        signedIn(request) { account ->
            val ids = request.json().getAsJsonArray("ids").map { it.asString }
            BackendResponse.json(mapOf("read" to inbox.markRead(account.id, ids)))
        }
    }
}
