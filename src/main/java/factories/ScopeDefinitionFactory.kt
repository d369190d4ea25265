/*
 * Koin calls invoke with the scope being resolved and the lookup's parameters; the when on id
 * returns a new instance for ids 8–21, and any other id builds OverviewMapper. No case reads the
 * scope or parameters, so every type built here needs a no-argument constructor.
 */
package factories

import com.norrivia.menu.theme.ThemePreferenceManager
import details.DetailsPresenter
import detailsinteractor.DetailsInteractor
import detailsmapper.DetailsMapper
import hub.HubPresenter
import hubdomain.HubInteractor
import hubstate.HubStateHolder
import menufactory.MenuItemFactory
import menuitems.MenuItemsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overview.OverviewPresenter
import overviewcontract.OverviewMapper
import overviewinteractor.OverviewInteractor
import sections.SectionsPresenter
import sectionsinteractor.SectionsInteractor
import sectionsmapper.SectionsMapper

/**
 * Koin definition bodies of the hub and menu screen scopes and two menu root definitions, selected by [id].
 */
class ScopeDefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Ids 8–10 build the hub types, 11–12 the menu theme and item factory, 13–15 details, 16–18
     * sections, 19–21 overview and menu items; a new id such as 22 must get its own case before
     * the fallback takes it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        8 -> HubPresenter()
        9 -> HubInteractor()
        10 -> HubStateHolder()
        11 -> ThemePreferenceManager()
        12 -> MenuItemFactory()
        13 -> DetailsPresenter()
        14 -> DetailsInteractor()
        15 -> DetailsMapper()
        16 -> SectionsPresenter()
        17 -> SectionsInteractor()
        18 -> SectionsMapper()
        19 -> OverviewPresenter()
        20 -> OverviewInteractor()
        21 -> MenuItemsProvider()
        else -> OverviewMapper()
    }
}
