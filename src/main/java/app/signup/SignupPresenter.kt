package app.signup

/** The sign-up flow's presenter: its [tracker], its [navigator] and the view it shows in. */
class SignupPresenter(val tracker: Tracker, val navigator: Navigator, private val view: () -> Any?) {

    fun currentView(): Any? = view()

    fun interface Tracker {
        fun onRegistered()
    }

    fun interface Navigator {
        fun navigate(destination: Any)
    }
}
