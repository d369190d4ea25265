/*
 * Gives the chosen language in the forms that other services need and publishes its changes as an
 * observable. LanguageChooserScreen calls setLanguage when one of its rows is tapped.
 */
package localization

import com.norrivia.core.language.LanguageType
import io.reactivex.rxjava3.core.Observable

/**
 * The language of the app's texts: the one chosen, its locales for the texts' services, and its changes.
 */
interface LanguageManager {
    val languageType: LanguageType

    /** The language and the market's country ("sr-RS"), joined with [separator]. */
    fun getFullLocale(separator: String): String

    /**
     * Emits each language change as a String to its subscribers.
     */
    fun getLanguageObserver(): Observable<String>

    fun getLokaliseCode(): String

    fun getLokaliseCountry(): String

    fun getWikiLocale(): String

    /** Chooses the language of [languageCode] and reloads the app in it. */
    fun setLanguage(languageCode: String)

    fun start()
}
