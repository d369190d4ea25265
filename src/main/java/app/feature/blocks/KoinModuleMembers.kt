package app.feature.blocks

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL
import registry.KoinInternals

/* Koin's Module and ScopeDSL members under the names that FeatureBlocks calls. */

internal val Module.a: Boolean get() = KoinInternals.createdAtStart(this)

internal fun Module.f(qualifier: Qualifier, body: (Any?) -> Any?) = scope(qualifier) { body(this) }
