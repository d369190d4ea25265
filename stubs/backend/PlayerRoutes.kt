// Part of the backend replacement (see BackendServer): the licence the player accepted last.
package backend

/** The licence of the last acceptance that the account's calls sent (see AccountRoutes), or 404 before any. */
fun playerRoutes(server: BackendServer) {
    val submitted = server.state(Submissions::class.java) { Submissions() }
    server.route("GET", "api/{country}/license") {
        submitted.licenses.lastOrNull()?.let { BackendResponse.json(it) } ?: BackendResponse.error(404, "no_license")
    }
}
