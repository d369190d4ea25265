package moneylinks

/**
 * Gives the money browser's link for a value of its stream.
 */
interface MoneyLinkProvider {
    fun linkFor(value: Any): String
}
