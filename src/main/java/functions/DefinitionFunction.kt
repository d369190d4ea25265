/*
 * One Function2 class serves as the body of many Koin definitions. The id given at construction
 * decides which object each call builds, always a new one made with no arguments.
 */
package functions

import hubcache.HubCache
import hubconfig.HubConfig
import hubdata.HubDataSource
import hubdomain.HubFormatter
import hubdomain.HubMapper
import hubdomain.HubRepository
import hubdomain.HubValidator
import menucore.MenuRepository
import menuitems.MenuItemsProvider
import menusettings.MenuSettingsStore
import menuservice.MenuService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the hub and menu modules' root definitions, selected by [id]; [arity] is the body's
 * arity (2).
 */
class DefinitionFunction(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        6 -> HubCache()
        // Ids 7 and 8 both build a HubDataSource, a separate instance on each call.
        7, 8 -> HubDataSource()
        9 -> HubConfig()
        10 -> HubRepository()
        11 -> HubMapper()
        12 -> HubFormatter()
        13 -> HubValidator()
        14 -> MenuRepository()
        15 -> MenuSettingsStore()
        16 -> MenuItemsProvider()
        else -> MenuService()
    }
}
