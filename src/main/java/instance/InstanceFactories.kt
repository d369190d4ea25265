/*
 * Adapts Koin's three instance factories: FactoryInstanceFactory makes a new instance per lookup,
 * SingleInstanceFactory makes one shared instance, and ScopedInstanceFactory makes one instance
 * per scope.
 */
package instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

/*
 * Koin's instance factories under the names the module bodies use. The Int that two of them take is a merge id of
 * the compiled code; it does not change the factory.
 */

fun <T> FactoryDefinition(definition: BeanDefinition<T>, mergeId: Int) = FactoryInstanceFactory(definition)

fun <T> SingletonDefinition(definition: BeanDefinition<T>, mergeId: Int) = SingleInstanceFactory(definition)

fun <T> ScopedFactoryDefinition(definition: BeanDefinition<T>) = ScopedInstanceFactory(definition)
