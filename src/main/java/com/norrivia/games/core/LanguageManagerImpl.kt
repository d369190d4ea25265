/*
 * Manages the current language code as a delegated preference on PreferenceStore, with the
 * config's default language as its default and languageChangeObserver passed as the delegate's
 * listener. Init opens the named preferences file, then pushes the full locale to the localization
 * manager. setLanguage stores the code, recomputes the full locale, sends it to the user service
 * fetched from Koin, and refreshes the app. The full locale adds the language type's script code
 * when one exists.
 */
package com.norrivia.games.core

import android.content.Context
import app.serbia.config.SerbiaAppConfig
import com.google.gson.Gson
import com.norrivia.core.language.LanguageType
import com.norrivia.core.model.CountryType
import reactive.LanguageChangeSubject
import preferences.PreferenceStore
import refresh.AppRefresher
import localization.LanguageManager
import localization.LocalizationManager
import snackbar.SnackbarManager
import config.CountryConfigProvider
import java.util.Locale
import org.koin.mp.KoinPlatform
import user.UserService

class LanguageManagerImpl(
    private val context: Context,
    gson: Gson,
    private val countryConfig: CountryConfigProvider,
    private val localizationManager: LocalizationManager,
    private val snackbarManager: SnackbarManager
) : PreferenceStore(context, gson), LanguageManager {

    private val languageChangeObserver = LanguageChangeSubject()

    private var currentLanguageCode by pref(
        default = (countryConfig as SerbiaAppConfig).defaultLanguage.code,
        listener = languageChangeObserver
    )

    init {
        // Opens the named preferences file before initLanguageManager reads the delegated code
        // through getFullLocale.
        initSharedPreferences(SHARED_PREFERENCES_NAME)
        initLanguageManager()
    }

    private fun initLanguageManager() {
        localizationManager.fullLocale = getFullLocale("-")
    }

    /**
     * Always the empty string.
     */
    val countryCode: String
        get() = ""

    val languageCode: String
        get() = currentLanguageCode

    override val languageType: LanguageType
        get() =
            LanguageType.fromCode(currentLanguageCode)
                ?: (countryConfig as SerbiaAppConfig).defaultLanguage

    override fun getLokaliseCode(): String = languageCode

    override fun getLokaliseCountry(): String {
        // Only BULGARIA gets "RS"; every other country gets an empty string.
        return when ((countryConfig as SerbiaAppConfig).country) {
            CountryType.BULGARIA -> "rs".uppercase(Locale.ROOT)
            else -> ""
        }
    }

    /**
     * The inner join always uses "-", and only the outer join uses separator; a null scriptCode is
     * dropped, so "sr" gives "sr_RS" with "_".
     */
    override fun getFullLocale(separator: String): String =
        listOfNotNull(languageCode, languageType.scriptCode).joinToString("-")
            .let { listOf(it, "rs".uppercase(Locale.ROOT)) }
            .joinToString(separator)

    override fun getWikiLocale(): String {
        return when ((countryConfig as SerbiaAppConfig).country) {
            CountryType.NAPOLEON,
            CountryType.NAPOLEON_DICE,
            CountryType.DOTCOM -> getFullLocale("-")
            else -> "rs"
        }
    }

    override fun setLanguage(languageCode: String) {
        // Stored, and its full locale set, before the refresh so the reloaded app reads the new code.
        currentLanguageCode = languageCode
        initLanguageManager()
        // Errors from the send are swallowed by onErrorComplete, and the returned subscription is
        // not kept.
        KoinPlatform.getKoin().get<UserService>().sendLocale(getFullLocale("-")).onErrorComplete().subscribe()
        AppRefresher.refreshLanguage(context, snackbarManager, localizationManager)
    }

    /**
     * Returns the same subject passed as the preference delegate's listener.
     */
    override fun getLanguageObserver(): LanguageChangeSubject = languageChangeObserver

    override fun start() = Unit

    private companion object {
        const val SHARED_PREFERENCES_NAME = "language_shared_preferences"
    }
}
