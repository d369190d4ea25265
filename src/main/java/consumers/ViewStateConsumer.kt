package consumers

import app.transactioncancel.CancelConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

/** Renders a presenter's state in its screen, by [kind]: 26 is the transaction cancel dialog. */
class ViewStateConsumer(private val kind: Int, private val view: Any) : Consumer<Any> {

    override fun accept(state: Any) = when (kind) {
        26 -> (view as CancelConfirmDialog).renderState(state)
        else -> throw IllegalArgumentException("No screen state of kind $kind")
    }
}
