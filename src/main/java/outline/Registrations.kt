/*
 * Passes a bean definition, its modules and their names unchanged to
 * ScopedDeclarations.declareScoped and returns what that call gives.
 */
package outline

import definitions.ScopedDeclarations
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

object Registrations {
    fun <T> registerWith(definition: BeanDefinition<T>, module: Module, definitionModule: Module, moduleName: String, factoryName: String) =
        ScopedDeclarations.declareScoped(definition, module, definitionModule, moduleName, factoryName)
}
