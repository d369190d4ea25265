package app.di

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import registry.KoinInternals

/* Koin's Module members under the names that this package's module bodies call. */

internal fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

internal fun Module.registerEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

internal val Module.createdAtStart: Boolean get() = KoinInternals.createdAtStart(this)

internal fun Module.declareScope(qualifier: Qualifier, body: (Any?) -> Any?) = scope(qualifier) { body(this) }
