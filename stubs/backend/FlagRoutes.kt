// Part of the backend replacement (see BackendServer): the feature flags of each product.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The feature flags of a product ("default" or "services_status"), as the flags service keeps them: PaymentIQ as
 * the alternative deposit flow for the methods of the Serbian rollout, and Transaks deposits on.
 */
fun flagRoutes(server: BackendServer) {
    val flags = server.state(Flags::class.java) { Flags() }
    server.route("GET", "api/{country}/flags/{product}") { request ->
        BackendResponse.json(flags.products[request.pathParams["product"]] ?: JsonObject())
    }
}

/** The flags of each product, by key. */
class Flags {
    val products: MutableMap<String, JsonObject> = mutableMapOf(
        "default" to JsonParser.parseString(
            """{"ops.paymentIQAsAlternative": {"isEnabled": true, "percentageConfigs": {"rs": {"allowList": ["1008"], "denyList": [], "percentage": 25, "startId": "1000"}}}}""",
        ).asJsonObject,
        "services_status" to JsonParser.parseString("""{"online.wallet.transaksDeposit": true}""").asJsonObject,
    )
}
