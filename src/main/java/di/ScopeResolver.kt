/*
 * Wraps Koin's scope.get in the order class, parameter function, qualifier.
 */
package di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Lookups in a Koin scope, with the parameters before the qualifier and given by a function that makes them.
 */
class ScopeResolver(val scope: Scope) {

    /**
     * The function's result is cast to ParametersHolder, so any other value, null included, makes
     * the lookup throw.
     */
    fun <T : Any> get(clazz: KClass<T>, parameters: () -> Any?, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier) { parameters() as ParametersHolder }
}
