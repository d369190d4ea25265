package app.kyc.getid

/** The GetID screen's presenter: the [repository] it refreshes, and its view. */
class GetIdPresenter(val repository: Any, private val view: () -> Any?) {
    fun currentView(): Any? = view()
}
