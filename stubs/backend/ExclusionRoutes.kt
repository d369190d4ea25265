// Part of the backend replacement (see BackendServer): responsible gambling's time-outs, self-exclusions and the
// closing of accounts.
package backend

/**
 * The signed-in user (the header `X-User-Id`) takes a time-out or excludes themselves until `endDate` (epoch
 * milliseconds; none for good), or closes their account (`Exclusions.kt`). A request that ends before an
 * exclusion the user already has is refused with 409 "exclusion_active"; without a known user each answers 401
 * "unauthorized".
 */
fun exclusionRoutes(server: BackendServer) {
    val accounts = server.state(Accounts::class.java) { Accounts() }
    val exclusions = server.state(Exclusions::class.java) { Exclusions() }
    fun exclude(type: String) = { request: BackendRequest ->
        val account = accounts.byId(request.header("X-User-Id"))
        val endDate = request.json().get("endDate")?.takeUnless { it.isJsonNull }?.asLong
        when {
            account == null -> BackendResponse.error(401, "unauthorized")
            !exclusions.add(account.id, type, endDate) -> BackendResponse.error(409, "exclusion_active")
            else -> BackendResponse.json(mapOf("type" to type, "endDate" to endDate))
        }
    }
    server.route("POST", "api/{country}/responsible-gambling/time-out", exclude("TIME_OUT"))
    server.route("POST", "api/{country}/responsible-gambling/self-exclusion", exclude("SELF_EXCLUSION"))
    server.route("POST", "api/{country}/account/close") { request ->
        val account = accounts.byId(request.header("X-User-Id")) ?: return@route BackendResponse.error(401, "unauthorized")
        exclusions.closed += account.id
        BackendResponse.json(mapOf("closed" to true))
    }
}
