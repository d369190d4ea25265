/*
 * Adds one row for each ThemeChooserType entry, labelled by the localized text of "label_theme_"
 * plus the lowercased name, and gives each row a dispatching click listener carrying its type. The
 * presenter is resolved lazily, from the fragment's scope, on first use.
 */
package themechooser

import android.view.View
import com.norrivia.core.theme.ThemeChooserType
import localization.LocalizationManager
import mvi.BaseMviController
import ui.bindings.DispatchingClickListener
import viewholders.RowsBinding

/** The theme chooser: a theme's row picks it at the centre of the row, with its presenter from its Koin scope. */
class ThemeChooserFragment : BaseMviController<RowsBinding>(RowsBinding) {
    val presenterLazy: Lazy<Any> = lazy { currentScope().scope.get<ThemeChooserPresenter>() }

    override fun setupView(binding: RowsBinding) {
        val texts = currentScope().scope.get<LocalizationManager>()
        // For SYSTEM the key is label_theme_system; rows follow the enum's declaration order.
        ThemeChooserType.entries.forEach { bindTheme(binding.addRow(texts.localize("label_theme_" + it.name.lowercase())), it) }
    }

    fun bindTheme(row: View, type: ThemeChooserType) = row.setOnClickListener(DispatchingClickListener(this, 26, type))
}
