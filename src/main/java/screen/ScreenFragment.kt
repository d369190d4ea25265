/*
 * The whole view is one TextView that renderError writes to, and the presenter is resolved lazily
 * from a Koin scope typed on ScreenView whose source is this fragment.
 */
package screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier

/** A screen of a [ScreenPresenter] that shows its state's message, or an error (marked when flagged). */
open class ScreenFragment : Fragment(), ScreenView {
    var uiState: Any? = null

    /** Its presenter, from the screen views' Koin scope, whose source is this screen. */
    val presenter: ScreenPresenter by lazy {
        // The scope id joins the class name and the identity hash, so each fragment instance gets
        // its own scope and presenter.
        GlobalContext.get().getOrCreateScope(javaClass.name + "@" + System.identityHashCode(this), TypeQualifier(ScreenView::class), this).get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    /**
     * Works only while the view exists, since view is null otherwise and the cast throws; a
     * flagged "Timeout" shows "! Timeout", and a flagged null message shows "! null".
     */
    fun renderError(message: CharSequence?, flagged: Boolean) {
        (view as TextView).text = if (flagged) "! $message" else message
    }
}
