/*
 * Registers the language singletons: the country config, a snackbar manager and two language
 * managers. Each one resolves its constructor arguments from Koin when it is first requested.
 */
package com.norrivia.games.core

import app.serbia.config.SerbiaAppConfig
import config.CountryConfigProvider
import localization.LanguageManager
import org.koin.dsl.module
import snackbar.SnackbarManager

/**
 * The language of the app's texts, one manager per app (LanguageManagerImpl, and the plain-preferences
 * LanguageManagerBase), with the country config at the root and the app's snackbars.
 */
val languageModule = module {
    single<CountryConfigProvider> { SerbiaAppConfig() }
    single { SnackbarManager() }
    // A request for LanguageManager gets LanguageManagerImpl; LanguageManagerBase is bound only
    // under its own class.
    single<LanguageManager> { LanguageManagerImpl(get(), get(), get(), get(), get()) }
    single { LanguageManagerBase(get(), get(), get(), get()) }
}
