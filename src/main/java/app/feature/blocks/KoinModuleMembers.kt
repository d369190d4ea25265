package app.feature.blocks

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL
import registry.KoinInternals

/* Koin's Module and ScopeDSL members under the names that FeatureBlocks calls. */

internal val Module.a: Boolean get() = KoinInternals.createdAtStart(this)

internal fun Module.b(module: Module) = includes(module)

internal fun Module.c(factory: InstanceFactory<*>) = indexPrimaryType(factory)

internal fun Module.d(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

internal fun Module.f(qualifier: Qualifier, body: (Any?) -> Any?) = scope(qualifier) { body(this) }

internal val ScopeDSL.a: Qualifier get() = scopeQualifier

internal val ScopeDSL.b: Module get() = module
