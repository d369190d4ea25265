// Part of the backend replacement (see BackendServer): the user flow's calls, the user's data and bonuses and the
// push token's post.
package backend

/** The welcome bonuses on offer, by id, named in each language; a language without a name gets the English one. */
private val WELCOME_OFFERS = mapOf(
    "welcome-casino" to mapOf("sr" to "Bonus dobrodošlice za kazino", "en" to "Casino welcome bonus"),
    "welcome-sport" to mapOf("sr" to "Bonus dobrodošlice za sport", "en" to "Sport welcome bonus"),
)

/**
 * The user of the request's session token (401 for a token without a user), the user's bonuses, the welcome bonuses
 * in the language of the locale asked for, and the post of a device's push token, which is kept.
 */
fun userFlowRoutes(server: BackendServer) {
    val state = server.state(UserFlowState::class.java) { UserFlowState() }
    server.route("GET", "api/{country}/user") { request ->
        state.users[request.header("Authorization")?.removePrefix("Bearer ")]?.let { BackendResponse.json(it) }
            ?: BackendResponse.error(401, "unauthorized")
    }
    server.route("GET", "api/{country}/bonuses") { BackendResponse.json(state.bonuses) }
    server.route("GET", "api/{country}/bonuses/welcome") { request ->
        val language = request.query["locale"].orEmpty().substringBefore('-')
        BackendResponse.json(WELCOME_OFFERS.map { (id, names) -> mapOf("id" to id, "name" to (names[language] ?: names.getValue("en"))) })
    }
    server.route("POST", "api/{country}/notifications/devices/{deviceId}/token") { request ->
        state.tokens[request.pathParams.getValue("deviceId")] = request.json()
        BackendResponse.json(mapOf("deviceId" to request.pathParams["deviceId"]))
    }
}
