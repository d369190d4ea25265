/*
 * Gives an object its own Koin scope; DependencyScope resolves from that scope with a qualifier
 * and a parameters factory.
 */
package component

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Something with its own Koin scope, whose lookups take the parameters' factory before the qualifier.
 */
interface ScopeOwner {
    fun dependencyScope(): DependencyScope

    class DependencyScope(val scope: Scope) {
        /**
         * A factory result that is not a ParametersHolder throws ClassCastException when Koin
         * calls the factory.
         */
        fun <T : Any> resolve(clazz: KClass<T>, parameters: () -> Any?, qualifier: Qualifier?): T =
            scope.get(clazz, qualifier) { parameters() as ParametersHolder }
    }
}
