/*
 * Fills the screen with one clickable row per language in the Serbian config. Each row is titled
 * with the language's name in the device's locale; for example, code "sr" shows "Serbian" on an
 * English device. A tap passes the row's code to the language manager.
 */
package languagechooser

import adapters.ClickableItemAdapter
import app.serbia.config.SerbiaAppConfig
import countryconfig.CountryConfigProvider
import items.ActionItemUiState
import localization.LanguageManager
import mvi.BaseMviController
import viewholders.RowsBinding
import java.util.Locale

/** The choice of the app's languages: a language's row makes it the app's, through the language manager. */
class LanguageChooserScreen : BaseMviController<RowsBinding>(RowsBinding) {

    /**
     * Throws ClassCastException unless the country config provider is a SerbiaAppConfig.
     */
    override fun setupView(binding: RowsBinding) {
        val languageManager = currentScope().scope.get<LanguageManager>()
        val rows = ClickableItemAdapter { languageManager.setLanguage(it as String) }
        (currentScope().scope.get<CountryConfigProvider>() as SerbiaAppConfig).languages.forEach { language ->
            val item = ActionItemUiState(Locale(language.code).displayLanguage, language.code)
            // Each row is added with its title and then bound to its item, so its clicks carry
            // that item's code.
            rows.bind(binding.addRow(item.title), item)
        }
    }
}
