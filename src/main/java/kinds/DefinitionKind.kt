/*
 * An empty immutable list of KClass; EMPTY refers back to the object itself.
 */
package kinds

import kotlin.reflect.KClass

/**
 * The secondary types of a definition that has none: an empty list, also given as [EMPTY].
 */
object DefinitionKind : List<KClass<*>> by emptyList() {
    val EMPTY: List<KClass<*>> = this
}
