package account

/** The account screen's presenter and its view. */
class AccountPresenter(private val viewProvider: () -> Any?) {
    fun view(): Any? = viewProvider()
}
