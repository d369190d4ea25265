// Part of the backend replacement (see BackendServer): the remote config, for the market and locale asked for.
package backend

internal fun remoteConfigRoutes(server: BackendServer) {
    server.route("GET", "remote-config/{country}/{environment}/{platform}") { request ->
        val market = listOf("country", "environment", "platform").joinToString("/") { request.pathParams.getValue(it) }
        BackendResponse.json(mapOf("staticContentUrl" to "${server.baseUrl}static/$market/${request.query["locale"].orEmpty()}/"))
    }
}
