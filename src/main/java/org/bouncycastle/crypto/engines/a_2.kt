package org.bouncycastle.crypto.engines

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Helpers that the compiled code shares: [x] indexes a definition in its module and gives its KoinDefinition, [p]
 * gives the KoinDefinition of one already indexed, [i] a key of a prefix and an index. The module and factory repeat the receiver and the last string is
 * the name of its null check. Both are inline: Robolectric loads org.bouncycastle classes outside its sandbox, where
 * they must not link Koin's classes.
 */
object a_2 {

    inline fun <T> x(module: Module, factory: InstanceFactory<T>, definitionModule: Module, definitionFactory: InstanceFactory<T>, name: String): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }

    inline fun <T> p(module: Module, factory: InstanceFactory<T>, name: String): KoinDefinition<T> = KoinDefinition(module, factory)

    /** [prefix] followed by [index], a list row's key. */
    inline fun i(index: Int, prefix: String): String = prefix + index
}
