/*
 * Registers the UTM preferences manager and the UTM store as singletons, each built with one
 * argument resolved from Koin.
 */
package com.norrivia.link.utm

import org.koin.dsl.module

/**
 * The UTM parameters of the link that opened the app: their preferences and their store, one each per app.
 */
val utmModule = module {
    single { UtmPreferencesManager(get()) }
    single { UtmParamsStore(get()) }
}
