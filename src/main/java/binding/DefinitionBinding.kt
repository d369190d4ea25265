/*
 * Adds extra lookup types to Koin definitions whose type parameter is unknown, by handing them to
 * Koin's bind and binds.
 */
package binding

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import org.koin.dsl.binds
import kotlin.reflect.KClass

/**
 * Koin's bind and binds: the definition is also found under the given types.
 */
object DefinitionBinding {

    /**
     * Casting both to Any meets bind's generic bound; erasure means these casts never fail at run
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)

    fun binds(definition: KoinDefinition<*>, classes: Array<KClass<*>>): KoinDefinition<*> = definition.binds(classes)
}
