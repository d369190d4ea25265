/*
 * Forwards typed lookups to a Koin scope and calls the Function0 inside the parameters lambda that
 * Koin takes, so the parameters are built while Koin resolves.
 */
package scope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

/**
 * Lookups in a Koin scope, with the parameters before the qualifier and given by a factory of a ParametersHolder
 * (a Java-style Function0, as DependencyFactory is).
 */
class ScopeLookup(val scope: Scope) {

    /**
     * Throws as Koin's get does when no definition matches, where getOrNull returns null; the
     * factory must return a ParametersHolder or the cast throws.
     */
    fun <T : Any> get(clazz: KClass<T>, parameters: Function0<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier) { parameters.invoke() as ParametersHolder }

    fun <T : Any> getOrNull(clazz: KClass<T>, parameters: Function0<*>, qualifier: Qualifier?): T? =
        scope.getOrNull(clazz, qualifier) { parameters.invoke() as ParametersHolder }
}
