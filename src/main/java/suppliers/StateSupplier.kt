/*
 * Produces screen state when called: kind 14 maps the cancel presenter's arguments through its
 * mapper, and any other kind throws IllegalArgumentException.
 */
package suppliers

import app.transactioncancel.TransactionCancelPresenter
import java.util.concurrent.Callable

/** Makes a presenter's screen state by [kind]: 14 is the cancel dialog's, from its mapper and arguments. */
class StateSupplier(private val kind: Int, private val presenter: Any) : Callable<Any> {

    override fun call(): Any = when (kind) {
        // The presenter must be a TransactionCancelPresenter, or the cast throws.
        14 -> (presenter as TransactionCancelPresenter).let { it.mapper.map(it.argsData) }
        else -> throw IllegalArgumentException("No screen state of kind $kind")
    }
}
