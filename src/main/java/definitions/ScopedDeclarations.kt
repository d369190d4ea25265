/*
 * Wraps a definition in a per-scope instance factory and registers it in a module.
 */
package definitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module

/**
 * Declares a scoped definition in a module, as Koin's `scoped { }` does: one instance per scope. The module comes
 * twice and the two names are those of the checks of the compiled code; only the first module is used.
 */
object ScopedDeclarations {

    fun <T> declareScoped(
        definition: BeanDefinition<T>,
        module: Module,
        definitionModule: Module,
        moduleName: String,
        factoryName: String,
    ): KoinDefinition<T> {
        val factory = ScopedInstanceFactory(definition)
        // Indexing by the definition's primary type lets a lookup of that type find the factory,
        // and the returned KoinDefinition is what later bindings attach to.
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }
}
