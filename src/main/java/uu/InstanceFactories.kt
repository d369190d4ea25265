package uu

import org.koin.core.definition.BeanDefinition

fun <T> a_2(definition: BeanDefinition<T>, mergeId: Int) = instance.FactoryDefinition(definition, mergeId)

fun <T> d_2(definition: BeanDefinition<T>, mergeId: Int) = instance.SingletonDefinition(definition, mergeId)

fun <T> c_2(definition: BeanDefinition<T>) = instance.ScopedFactoryDefinition(definition)
