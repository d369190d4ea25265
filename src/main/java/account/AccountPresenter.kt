package account

/** The account screen's presenter and its view. */
class AccountPresenter(private val view: () -> Any?) {
    fun view(): Any? = view()
}
