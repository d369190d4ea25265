/*
 * Koin singletons for token and notification plumbing, plus per-request factories for presenters.
 * The push token handler is registered only as the PushTokenHandler interface.
 * TokenSyncInteractor's API is assembled from the shared OkHttp client, the Gson from
 * ApiServiceFactory, and the platform's base URL and country code. GamePresenter,
 * ActivationPresenter and ContentPresenter are built fresh for each request, each with its own new
 * mappers where they take one.
 */
package app.debug

import app.user.flow.ApiServiceFactory
import app.user.flow.NotificationsApi
import app.user.flow.ServiceConfig
import config.PlatformConfig
import content.ContentErrorMapper
import content.ContentPresenter
import games.domain.GameInteractor
import games.mapper.GameMapper
import games.ui.GamePresenter
import network.OkHttpClientProvider
import notifications.NotificationTokenRepository
import notifications.api.NotificationsApiClient
import notifications.sync.TokenSyncInteractor
import org.koin.dsl.module
import push.PushTokenHandler
import push.impl.PushTokenManager
import tokens.TokenState
import usage.AppUsageMonitor
import user.activation.ActivationPresenter

/**
 * The parts that hand their work to app.debug.ActionDispatcher: the kept token, the push token's handler (Huawei's
 * tokens, kept where the push token is) and its post, the app-usage warning, the games' presenter, the account
 * activation's and the content screens' presenters.
 */
val actionDispatcherModule = module {
    single { TokenState() }
    // single<PushTokenHandler> registers the interface type, so asking Koin for PushTokenManager
    // directly does not find this instance.
    single<PushTokenHandler> { PushTokenManager(NotificationTokenRepository(get<app.user.flow.PushTokenSync>())) }
    single {
        val config = get<PlatformConfig>()
        // The base URL and country code are read once, when the singleton is first resolved, and
        // are not refreshed afterwards.
        val api = NotificationsApi(get<OkHttpClientProvider>().client, get<ApiServiceFactory>().createGson(), ServiceConfig(config.baseUrl, config.countryCode))
        TokenSyncInteractor(NotificationsApiClient(api))
    }
    single { AppUsageMonitor(get(), get()) }
    factory { GamePresenter(GameInteractor(GameMapper())) }
    factory { ActivationPresenter(get()) }
    factory { ContentPresenter(ContentErrorMapper(get(), null)) }
}
