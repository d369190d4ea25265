/*
 * argsData re-reads and casts the screen's args on every access, so args of another type throw.
 */
package obnetia.details

/**
 * The shop details screen's presenter: what the screen was opened with.
 */
class ObnetiaDetailsPresenter(private val screen: ObnetiaDetailsFragment) {

    val argsData: ObnetiaDetailsArgsData get() = screen.args as ObnetiaDetailsArgsData

    fun getView(): Any = screen
}
