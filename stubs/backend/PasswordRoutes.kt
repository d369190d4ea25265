// Part of the backend replacement (see BackendServer): the password reset.
package backend

/**
 * The password-reset e-mail: sent (an empty answer) to the e-mail of an account, refused with 404 and the error
 * "email_not_found" about the e-mail field for any other.
 */
fun passwordRoutes(server: BackendServer) {
    val accounts = server.state(Accounts::class.java) { Accounts() }
    server.route("POST", "api/{country}/password/reset") { request ->
        val email = request.json().get("email")?.asString
        if (accounts.byEmail(email) != null) BackendResponse.json(emptyMap<String, Any>())
        else BackendResponse.error(404, "email_not_found", "email")
    }
}
