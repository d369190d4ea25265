/*
 * Koin module whose RemoteConfigRepository single is configured with the platform's base URL and
 * the full locale while it is built, before any caller receives it.
 */
package app.remoteconfig

import api.ApiRemoteConfigConfig
import config.PlatformConfig
import core.ClientSourceTypeInterceptor
import json.JsonParser
import kotlinx.coroutines.runBlocking
import localization.LocalizationManager
import org.koin.dsl.module
import presentation.NapoleonLicensePresenter

/**
 * The remote config, one repository per app, configured with the app's backend and locale when it is made; and the
 * Napoleon licences' presenter.
 */
val remoteConfigModule = module {
    single { JsonParser() }
    single { ClientSourceTypeInterceptor() }
    single {
        RemoteConfigRepository(get(), get(), get()).apply {
            // runBlocking holds the thread that first resolves the repository, the main thread
            // included, until updateConfig returns.
            runBlocking { updateConfig(ApiRemoteConfigConfig(get<PlatformConfig>().baseUrl, get<LocalizationManager>().fullLocale)) }
        }
    }
    factory { NapoleonLicensePresenter() }
}
