// Part of the backend replacement (see BackendServer): the player's wallet and its transactions, in memory.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in player's wallet: the balance in its currency, whether the player's identity is verified, the deposit
 * limit per day, the payment method the player deposits with, the deposit methods the account config offers and the transactions, each with its id, kind (deposit or withdrawal), method, amount and status
 * ("pending", "completed" or "cancelled").
 */
class Wallet(
    @Volatile var balance: Double = 100.0,
    @Volatile var currency: String = "RSD",
    @Volatile var verified: Boolean = true,
    @Volatile var dailyDepositLimit: Double? = 5000.0,
    @Volatile var paymentMethodId: String? = "1008",
    @Volatile var depositMethods: List<String> = listOf("DEPOSIT_ONLINE", "DEPOSIT_PAYSAFE", "DEPOSIT_TRANSAKS"),
) {

    data class Transaction(val id: String, val kind: String, val method: String, val amount: Double, val status: String)

    val transactions = CopyOnWriteArrayList<Transaction>()

    /** The account number and payment reference of the last bank transfer. */
    @Volatile
    var lastBankAccount: Pair<String, String?>? = null

    @Synchronized
    fun add(kind: String, method: String, amount: Double): Transaction =
        Transaction("T${transactions.size + 1}", kind, method, amount, "pending").also { transactions += it }

    fun byId(id: String?): Transaction? = transactions.firstOrNull { it.id == id }

    @Synchronized
    fun replace(transaction: Transaction) {
        transactions.replaceAll { if (it.id == transaction.id) transaction else it }
    }
}
