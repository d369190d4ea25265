/*
 * Forwards a definition and one class to DefinitionBinding.bind and returns its result.
 */
package binding

import org.koin.core.definition.KoinDefinition
import kotlin.reflect.KClass

object Links {
    fun link(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> = DefinitionBinding.bind(definition, clazz)
}
