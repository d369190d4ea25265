/*
 * One Koin definition class serves six services: invoke builds a new service chosen by id, each
 * with no dependencies. For example, id 3 builds a SettingsService, and any id outside 0 to 4,
 * such as 5 or 9, builds an EventService.
 */
package servicedefinitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.AccountService
import services.CacheService
import services.EventService
import services.SessionService
import services.SettingsService
import services.StatusService

/**
 * Koin definition bodies of the core services, selected by [id]; [arity] is the body's arity (2).
 */
class ServiceDefinitionLambda(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> SessionService()
        1 -> StatusService()
        2 -> CacheService()
        3 -> SettingsService()
        4 -> AccountService()
        else -> EventService()
    }
}
