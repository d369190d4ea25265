/*
 * Forwards the same three factory builders to the instance package, passing every argument through
 * unchanged.
 */
package instances

import org.koin.core.definition.BeanDefinition

fun <T> FactoryDefinition(definition: BeanDefinition<T>, mergeId: Int) = instance.FactoryDefinition(definition, mergeId)

fun <T> SingletonDefinition(definition: BeanDefinition<T>, mergeId: Int) = instance.SingletonDefinition(definition, mergeId)

fun <T> ScopedFactoryDefinition(definition: BeanDefinition<T>) = instance.ScopedFactoryDefinition(definition)
