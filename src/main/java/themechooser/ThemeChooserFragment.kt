package themechooser

import android.view.View
import androidx.fragment.app.Fragment
import com.norrivia.core.theme.ThemeChooserType
import ui.bindings.DispatchingClickListener

/** The theme chooser: a theme's row picks it at the centre of the row. */
class ThemeChooserFragment : Fragment() {
    val presenterLazy: Lazy<Any> = lazy { ThemeChooserPresenter() }

    fun bindTheme(row: View, type: ThemeChooserType) = row.setOnClickListener(DispatchingClickListener(this, 26, type))
}
