/*
 * Reads Koin's root scope qualifier once, when this object is first used.
 */
package registry

import org.koin.core.qualifier.Qualifier

/**
 * The qualifier of Koin's root scope, which definitions outside any scope carry.
 */
object ScopeDefaults {
    val rootQualifier: Qualifier = KoinInternals.rootScopeQualifier()
}
