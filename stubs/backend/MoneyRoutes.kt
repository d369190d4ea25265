// Part of the backend replacement (see BackendServer): deposits, withdrawals, the cancel of a transaction, the
// wallet and the deposit limits.
package backend

import com.google.gson.JsonObject

/**
 * The wallet's calls, the withdrawal config (three withdrawals a month are free) and the shops that pay withdrawals
 * out. A deposit of at least [MIN_AMOUNT] and within the day's limit is a pending transaction whose
 * payment page is `pay/{id}` on this server, except one through Transaks, which is credited at once; a withdrawal needs a verified player (PIX excepted) and an amount within the config's
 * limits and the balance, which it takes at once; a pending withdrawal's cancel gives its amount back, a pending deposit's
 * just ends it. The transactions are listed for a signed-in user (the header `X-User-Id`) only.
 */
fun moneyRoutes(server: BackendServer) {
    val wallet = server.state(Wallet::class.java) { Wallet() }
    server.route("GET", "api/{country}/wallet") {
        val account = wallet.lastBankAccount?.let { (number, reference) -> mapOf("number" to number, "metaData" to mapOf("reference" to reference)) }
        BackendResponse.json(
            mapOf(
                "balance" to wallet.balance, "currency" to wallet.currency, "verified" to wallet.verified,
                "lastBankAccount" to account, "paymentMethodId" to wallet.paymentMethodId,
            )
        )
    }
    server.route("GET", "api/{country}/withdrawals/config") { request ->
        val withdrawals = wallet.transactions.count { it.kind == "withdrawal" && it.status != "cancelled" }
        BackendResponse.json(
            mapOf(
                "methods" to WITHDRAW_METHODS,
                "minAmount" to MIN_AMOUNT,
                "maxAmount" to MAX_WITHDRAWAL,
                "isBankReferenceEnabled" to true,
                "defaultReference" to "97-${request.pathParams["country"]}",
                "infoUrl" to "${server.baseUrl}info/withdrawals",
                "freeWithdrawals" to maxOf(0, FREE_WITHDRAWALS - withdrawals),
            )
        )
    }
    server.route("GET", "api/{country}/shops") { BackendResponse.json(SHOPS) }
    server.route("GET", "info/withdrawals") {
        BackendResponse(200, "<html><body>Withdrawals and their fees</body></html>", "text/html")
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
            body.get("method")?.asString == "transaks" -> synchronized(wallet) {
                wallet.balance += amount
                val deposit = wallet.add("deposit", "transaks", amount).copy(status = "completed").also(wallet::replace)
                BackendResponse.json(mapOf("transactionId" to deposit.id, "status" to deposit.status))
            }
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
                amount == null || amount < MIN_AMOUNT -> BackendResponse.error(400, "amount_below_min", "amount")
                amount > MAX_WITHDRAWAL -> BackendResponse.error(400, "amount_above_max", "amount")
                amount > wallet.balance -> BackendResponse.error(400, "not_enough_money", "amount")
                else -> {
                    wallet.balance -= amount
                    if (body.get("hasBankDetails")?.asBoolean == true) {
                        wallet.lastBankAccount = body.get("accountNumber").asString to body.get("reference")?.asString
                    }
                    BackendResponse.json(mapOf("transactionId" to wallet.add("withdrawal", type, amount).id))
                }
            }
        }
    }
    val accounts = server.state(Accounts::class.java) { Accounts() }
    server.route("GET", "api/{country}/transactions") { request ->
        if (accounts.byId(request.header("X-User-Id")) == null) BackendResponse.error(401, "unauthorized")
        else BackendResponse.json(wallet.transactions.map { mapOf("transactionId" to it.id, "kind" to it.kind, "amount" to it.amount, "status" to it.status) })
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
private const val MAX_WITHDRAWAL = 50000.0
private const val FREE_WITHDRAWALS = 3

private val WITHDRAW_METHODS = listOf(
    "WITHDRAW_INSTANT", "WITHDRAW_OBNETIA", "WITHDRAW_BANK_TRANSFER", "WITHDRAW_ONLINE", "WITHDRAW_PAYSAFE", "WITHDRAW_PIX",
)

private val SHOPS = listOf(
    mapOf("id" to "shop-1", "name" to "Knez Mihailova 10", "location" to mapOf("latitude" to 44.817, "longitude" to 20.457), "isSelected" to false),
    mapOf("id" to "shop-2", "name" to "Bulevar oslobodjenja 5", "location" to mapOf("latitude" to 45.251, "longitude" to 19.836), "isSelected" to false),
)

private fun JsonObject.number(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble
