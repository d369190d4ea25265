/*
 * Builds the object for one Koin definition from a fixed integer id, so one class serves as the
 * body of many definitions.
 */
package bindingdefinitions

import configs.ConfigManager
import navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overlay.OverlayPresenter
import providers.Provider
import resolvers.Resolver
import screen.ScreenPresenter
import screen.ScreenView
import services.DisplayService
import services.ScreenService

/**
 * Koin definition bodies of the generic factories, the config manager and the screen and overlay scopes,
 * selected by [id].
 */
class BindingDefinitionLambda(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Any id outside 0 to 6, for example 9, falls to the else branch and makes an
     * OverlayPresenter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> Provider()
        1 -> Resolver()
        2 -> ConfigManager()
        // The only body that resolves a dependency, so a ScreenView must be resolvable from the
        // calling scope.
        3 -> ScreenPresenter(scope.get(ScreenView::class))
        4 -> Navigator()
        5 -> ScreenService()
        6 -> DisplayService()
        else -> OverlayPresenter()
    }
}
