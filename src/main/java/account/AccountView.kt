/*
 * The account screen's contract: it either goes to a destination or shows a message with an
 * optional title.
 */
package account

/** The account screen. */
interface AccountView {
    fun navigateTo(destination: Any)

    fun showMessage(message: CharSequence?, title: CharSequence?)
}
