// Part of the backend replacement (see BackendServer): the registration's calls and the account config they need.
package backend

import com.google.gson.JsonObject

/**
 * The market's account config, the registration config, the validation of the first step's account fields and the
 * creation of an account. A username or an e-mail that an account has already is refused with 409 and the error
 * "username_taken" or "email_taken" about that field.
 */
fun registrationRoutes(server: BackendServer) {
    val accounts = server.state(Accounts::class.java) { Accounts() }
    server.route("GET", "api/{country}/account/config") { request ->
        val home = COUNTRIES.firstOrNull { it.code == request.pathParams["country"] }
        val entries = COUNTRIES.map { mapOf("id" to it.id, "name" to it.name) }
        BackendResponse.json(
            mapOf(
                "currency" to (home?.currency ?: "EUR"),
                "nationalities" to entries,
                "countries" to entries,
                "peselNationalityId" to 1,
                "homeCountryId" to home?.id,
                "cityPickerEnabled" to true,
                "cities" to CITIES[home?.code].orEmpty().mapIndexed { i, (name, county) -> mapOf("id" to i + 1, "name" to name, "county" to county) },
                "timeOutPeriods" to listOf("HOUR_24", "DAY_7", "MONTH_1"),
                "selfExclusionPeriods" to listOf("MONTH_6", "YEAR_1", "PERMANENT"),
                "depositMethods" to server.state(Wallet::class.java) { Wallet() }.depositMethods,
            )
        )
    }
    server.route("GET", "api/{country}/registration/config") { BackendResponse.json(mapOf("registrationEnabled" to true)) }
    server.route("POST", "api/{country}/registration/validate") { request ->
        val body = request.json()
        refusal(accounts, body) ?: BackendResponse.json(mapOf("username" to body.text("username")))
    }
    server.route("POST", "api/{country}/registration") { request ->
        val body = request.json()
        refusal(accounts, body) ?: accounts.add(body.text("username").orEmpty(), body.text("email").orEmpty(), body)
            .let { BackendResponse.json(mapOf("userId" to it.id, "username" to it.username)) }
    }
}

private class Country(val id: Long, val code: String, val name: String, val currency: String)

/** The markets; Poland's nationals register with a PESEL. */
private val COUNTRIES = listOf(
    Country(1, "pl", "Poland", "PLN"),
    Country(2, "rs", "Serbia", "RSD"),
    Country(3, "ro", "Romania", "RON"),
    Country(4, "be", "Belgium", "EUR"),
)

/** The cities of a market's city picker, each with its county. */
private val CITIES = mapOf(
    "pl" to listOf("Warsaw" to "Masovian", "Krakow" to "Lesser Poland"),
    "rs" to listOf("Belgrade" to "City of Belgrade", "Novi Sad" to "South Backa"),
)

private fun refusal(accounts: Accounts, body: JsonObject): BackendResponse? = when {
    accounts.byUsername(body.text("username")) != null -> BackendResponse.error(409, "username_taken", "username")
    accounts.byEmail(body.text("email")) != null -> BackendResponse.error(409, "email_taken", "email")
    else -> null
}

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
