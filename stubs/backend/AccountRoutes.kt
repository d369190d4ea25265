// Part of the backend replacement (see BackendServer): the session refresh, the user's locale, the sign-in with an
// identity provider, the regulator's data, the licence acceptance and the document upload.
package backend

/**
 * The account's calls. A session refresh gives a new token; the user's locale is kept; an identity provider's sign-in page is
 * `identity/{provider}` on this server; the regulator's data and the licence acceptance are kept as sent (a licence
 * not accepted is refused); an uploaded document is kept and answered with its id and size.
 */
fun accountRoutes(server: BackendServer) {
    val submitted = server.state(Submissions::class.java) { Submissions() }
    server.route("POST", "api/{country}/session/refresh") {
        BackendResponse.json(mapOf("token" to "session-${submitted.refreshes.incrementAndGet()}"))
    }
    server.route("POST", "api/{country}/user/locale") { request ->
        submitted.locale = request.json().get("locale")?.asString
        BackendResponse.json(emptyMap<String, Any>())
    }
    server.route("POST", "api/{country}/identity/{provider}") { request ->
        BackendResponse.json(mapOf("url" to "${server.baseUrl}identity/${request.pathParams["provider"]}"))
    }
    server.route("POST", "api/{country}/regulator-data") { request ->
        submitted.regulatorData += request.json()
        BackendResponse.json(emptyMap<String, Any>())
    }
    server.route("POST", "api/{country}/license") { request ->
        val body = request.json()
        if (body.get("accepted")?.asBoolean != true) BackendResponse.error(400, "license_not_accepted", "accepted")
        else BackendResponse.json(emptyMap<String, Any>()).also { submitted.licenses += body }
    }
    server.route("POST", "api/{country}/documents") { request ->
        submitted.documents += request.body
        BackendResponse.json(mapOf("id" to "D${submitted.documents.size}", "size" to request.body.length))
    }
}
