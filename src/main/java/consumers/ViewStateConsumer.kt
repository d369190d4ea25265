package consumers

import app.debug.ActionDispatcher
import io.reactivex.rxjava3.functions.Consumer

/** Renders a presenter's state in its screen, by [kind]: 26 is the transaction cancel dialog and 27 the responsible
 * play screen, as app.debug.ActionDispatcher renders them, and 28 the exclusion screen. */
class ViewStateConsumer(private val kind: Int, private val view: Any) : Consumer<Any> {

    override fun accept(state: Any) = when (kind) {
        26, 27 -> ActionDispatcher(kind, view).accept(state)
        28 -> (view as controller.BaseMviController<*, Any>).renderState(state)
        else -> throw IllegalArgumentException("No screen state of kind $kind")
    }
}
