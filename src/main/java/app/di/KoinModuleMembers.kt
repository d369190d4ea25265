/*
 * createdAtStart reads the flag through KoinInternals. declareScope opens a Koin scope for the
 * qualifier and hands its ScopeDSL receiver to body as an untyped value. Both are internal, so
 * only code in the same module sees them.
 */
package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import registry.KoinInternals

/* Koin's Module members under the names that the module bodies of this package and of FeatureBlocks call. */

internal val Module.createdAtStart: Boolean get() = KoinInternals.createdAtStart(this)

internal fun Module.declareScope(qualifier: Qualifier, body: (Any?) -> Any?) = scope(qualifier) { body(this) }
