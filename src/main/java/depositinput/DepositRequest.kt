package depositinput

/** A deposit as the backend keeps it: its id, amount and status. */
data class DepositRequest(val id: String, val amount: Double, val status: String)
