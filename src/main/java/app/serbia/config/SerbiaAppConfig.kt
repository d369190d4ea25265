/*
 * Constant Serbian configuration: country SERBIA, every MainBottomNavigationItem and every
 * LanguageType in declaration order, and Serbian as the default. Each instance computes these
 * values once, when it is constructed.
 */
package app.serbia.config

import com.norrivia.core.language.LanguageType
import com.norrivia.core.model.CountryType
import com.norrivia.games.ui.main.model.MainBottomNavigationItem
import countryconfig.CountryConfigProvider

/**
 * The configuration of the Serbian app.
 */
class SerbiaAppConfig : CountryConfigProvider {

    /**
     * The main screen's bottom bar items, in the bar's order (the items of layout activity_main).
     */
    val bottomNavigationItems: List<MainBottomNavigationItem> = MainBottomNavigationItem.entries

    val country: CountryType = CountryType.SERBIA

    /** The languages the app's texts are in; the default one is for a system language that is not among them. */
    val languages: List<LanguageType> = LanguageType.entries

    /**
     * The default is always among languages, since that list holds every LanguageType entry.
     */
    val defaultLanguage: LanguageType = LanguageType.SERBIAN
}
