package F

import binding.DefinitionBinding
import org.koin.core.definition.KoinDefinition
import kotlin.reflect.KClass

object q_2 {
    fun n(definition: KoinDefinition<*>, clazz: KClass<*>) = DefinitionBinding.bind(definition, clazz)
}
