// Part of the backend replacement (see BackendServer): deposits, withdrawals, the cancel of a transaction, the
// wallet and the deposit limits.
package backend

import com.google.gson.JsonObject

/**
 * The wallet's calls. A deposit of at least [MIN_AMOUNT] and within the day's limit is a pending transaction whose
 * payment page is `pay/{id}` on this server; a withdrawal needs a verified player (PIX excepted) and the amount in
 * the balance, which it takes at once; a pending withdrawal's cancel gives its amount back, a pending deposit's
 * just ends it.
 */
fun moneyRoutes(server: BackendServer) {
    val wallet = server.state(Wallet::class.java) { Wallet() }
    server.route("GET", "api/{country}/wallet") {
        BackendResponse.json(mapOf("balance" to wallet.balance, "currency" to wallet.currency, "verified" to wallet.verified))
    }
    server.route("GET", "api/{country}/limits") { BackendResponse.json(mapOf("daily" to wallet.dailyDepositLimit)) }
    server.route("POST", "api/{country}/deposits") { request ->
        val body = request.json()
        val amount = body.number("amount")
        val deposited = wallet.transactions.filter { it.kind == "deposit" && it.status != "cancelled" }.sumOf { it.amount }
        val limit = wallet.dailyDepositLimit
        when {
            amount == null || amount < MIN_AMOUNT -> BackendResponse.error(400, "amount_too_low", "amount")
            limit != null && deposited + amount > limit -> BackendResponse.error(400, "deposit_limit_exceeded", "amount")
            else -> wallet.add("deposit", body.get("method")?.asString ?: "online", amount).let {
                BackendResponse.json(mapOf("transactionId" to it.id, "redirectUrl" to "${server.baseUrl}pay/${it.id}"))
            }
        }
    }
    server.route("GET", "pay/{id}") { request ->
        val transaction = wallet.byId(request.pathParams["id"])
        if (transaction == null) BackendResponse.error(404, "transaction_not_found")
        else BackendResponse(200, "<html><body>Pay ${transaction.amount} ${wallet.currency}</body></html>", "text/html")
    }
    server.route("POST", "api/{country}/withdrawals") { request ->
        val body = request.json()
        val amount = body.number("amount")
        val type = body.get("type")?.asString ?: ""
        synchronized(wallet) {
            when {
                !wallet.verified && type != "PIX" -> BackendResponse.error(403, "user_not_verified")
                amount == null || amount <= 0 -> BackendResponse.error(400, "amount_invalid", "amount")
                amount > wallet.balance -> BackendResponse.error(400, "not_enough_money", "amount")
                else -> {
                    wallet.balance -= amount
                    BackendResponse.json(mapOf("transactionId" to wallet.add("withdrawal", type, amount).id))
                }
            }
        }
    }
    server.route("POST", "api/{country}/transactions/{id}/cancel") { request ->
        synchronized(wallet) {
            val transaction = wallet.byId(request.pathParams["id"])
            when {
                transaction == null -> BackendResponse.error(404, "transaction_not_found")
                transaction.status != "pending" -> BackendResponse.error(409, "transaction_not_cancellable")
                else -> {
                    if (transaction.kind == "withdrawal") wallet.balance += transaction.amount
                    wallet.replace(transaction.copy(status = "cancelled"))
                    BackendResponse.json(mapOf("transactionId" to transaction.id, "status" to "cancelled"))
                }
            }
        }
    }
}

private const val MIN_AMOUNT = 10.0

private fun JsonObject.number(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble
