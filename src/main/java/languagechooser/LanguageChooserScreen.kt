package languagechooser

import app.serbia.config.SerbiaAppConfig
import countryconfig.CountryConfigProvider
import localization.LanguageManager
import mvi.BaseMviController
import viewholders.RowsBinding
import java.util.Locale

/** The choice of the app's languages: a language's row makes it the app's, through the language manager. */
class LanguageChooserScreen : BaseMviController<RowsBinding>(RowsBinding) {

    override fun setupView(binding: RowsBinding) {
        val languageManager = currentScope().scope.get<LanguageManager>()
        (currentScope().scope.get<CountryConfigProvider>() as SerbiaAppConfig).languages.forEach { language ->
            binding.addRow(Locale(language.code).displayLanguage).setOnClickListener { languageManager.setLanguage(language.code) }
        }
    }
}
