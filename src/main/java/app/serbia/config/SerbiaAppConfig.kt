package app.serbia.config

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
}
