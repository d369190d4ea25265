// Stand-in for koin-android's ComponentCallbacks extensions (an AAR that Maven Central does not serve): an Android
// component's instance from its Koin scope, the root scope when it has none of its own.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin-android first checks for an AndroidScopeComponent and for a KoinComponent's own Koin; this
 * stub checks neither.
 */
fun ComponentCallbacks.getKoinScope(): Scope =
    (this as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope

inline fun <reified T : Any> ComponentCallbacks.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    getKoinScope().get(qualifier, parameters)
