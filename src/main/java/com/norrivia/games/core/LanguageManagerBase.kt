/*
 * Keeps the app's current language code in private shared preferences and derives locale strings
 * from it for localization, Lokalise and wiki lookups. Construction reads the stored code, or
 * falls back as the init comment says, writes that code back, then sets the localization manager's
 * full locale. setLanguage persists a new code, emits it to subscribers of the language observer,
 * then triggers an app refresh. The country config is cast to SerbiaAppConfig wherever country or
 * language data is read.
 */
package com.norrivia.games.core

import android.content.Context
import android.content.res.Resources
import app.serbia.config.SerbiaAppConfig
import com.norrivia.core.language.LanguageType
import com.norrivia.core.model.CountryType
import io.reactivex.rxjava3.core.Observable
import reactive.LanguageChangeSubject
import refresh.AppRefresher
import localization.LanguageManager
import localization.LocalizationManager
import snackbar.SnackbarManager
import config.CountryConfigProvider
import java.util.Locale

class LanguageManagerBase(
    protected val context: Context,
    protected val countryConfig: CountryConfigProvider,
    protected val localizationManager: LocalizationManager,
    protected val snackbarManager: SnackbarManager
) : LanguageManager {

    protected val languageChangeObserver = LanguageChangeSubject()

    /**
     * Empty only until init assigns it, and saveLanguageCode keeps it in step with the stored
     * preference.
     */
    protected var currentLanguageCode: String = ""
        private set

    /**
     * The configured default is used when fromCode returns null for the current code.
     */
    override val languageType: LanguageType
        get() =
            LanguageType.fromCode(currentLanguageCode)
                ?: (countryConfig as SerbiaAppConfig).defaultLanguage

    init {
        // Without a stored code, use the configured language matching the system locale, else the default one
        currentLanguageCode = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(CURRENT_LANGUAGE_CODE, null)
            .let {
                when {
                    // A blank stored value is treated the same as a missing one.
                    !it.isNullOrBlank() -> it
                    else -> {
                        (countryConfig as SerbiaAppConfig).let { config ->
                            config.languages.find { language ->
                                language.code == Resources.getSystem().configuration?.locales?.get(0)?.language?.lowercase()
                            } ?: config.defaultLanguage
                        }.code
                    }
                }
            }
        // Writing the chosen fallback back means later starts find a stored code and skip the
        // locale lookup.
        saveLanguageCode(currentLanguageCode)

        // Must run after currentLanguageCode is assigned, since getFullLocale reads it.
        localizationManager.fullLocale = getFullLocale("-")
    }

    /**
     * apply writes to disk asynchronously, but the field is set right after, so this instance sees
     * the new code at once.
     */
    protected fun saveLanguageCode(language: String) {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(CURRENT_LANGUAGE_CODE, language)
            .apply()
        currentLanguageCode = language
    }

    /**
     * For example, code "sr" gives "sr-RS" with "-" and "sr_RS" with "_".
     */
    override fun getFullLocale(separator: String): String =
        listOf(currentLanguageCode, "rs".uppercase(Locale.ROOT))
            .joinToString(separator)

    override fun getLanguageObserver(): Observable<String> = languageChangeObserver

    override fun getLokaliseCode(): String = currentLanguageCode

    /**
     * Empty only for the DOTCOM country when the language is English; every other case gives "RS".
     */
    override fun getLokaliseCountry(): String {
        return when {
            (countryConfig as SerbiaAppConfig).country == CountryType.DOTCOM &&
                    languageType == LanguageType.ENGLISH -> ""
            else -> "rs".uppercase(Locale.ROOT)
        }
    }

    /**
     * The three listed countries get the full hyphenated locale, such as "sr-RS"; all others get
     * plain "rs".
     */
    override fun getWikiLocale(): String {
        return when ((countryConfig as SerbiaAppConfig).country) {
            CountryType.NAPOLEON,
            CountryType.NAPOLEON_DICE,
            CountryType.DOTCOM -> getFullLocale("-")
            else -> "rs"
        }
    }

    override fun setLanguage(languageCode: String) {
        // Saved before the refresh so the reloaded app sees the new code; subscribers hear of it.
        saveLanguageCode(languageCode)
        languageChangeObserver.accept(languageCode)
        AppRefresher.refreshLanguage(context, snackbarManager, localizationManager)
    }

    override fun start() = Unit

    private companion object {
        const val SHARED_PREFERENCES_NAME = "language_shared_preferences"
        const val CURRENT_LANGUAGE_CODE = "currentLanguageCode"
    }
}
