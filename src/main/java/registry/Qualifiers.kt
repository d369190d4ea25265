/*
 * Both qualifiers are the same root scope qualifier from ScopeDefaults.
 */
package registry

import org.koin.core.qualifier.Qualifier

object Qualifiers {
    val rootQualifier: Qualifier = ScopeDefaults.rootQualifier
    val rootModule: Qualifier = ScopeDefaults.rootQualifier
}
