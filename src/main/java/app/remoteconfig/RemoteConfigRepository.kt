/*
 * Supplies RemoteConfigApi through BaseApiProvider and fetches the remote configuration. createApi
 * builds a client factory around the shared OkHttp client with the client-source interceptor. It
 * then collects a flow that passes each API it produces to setApi, through a DelegatingFunction
 * with functionId 0, which falls into that class's setApi branch. The API is rebuilt only when the
 * base URL changes, and getRemoteConfig uses the current API with the locale from the stored
 * config.
 */
package app.remoteconfig

import api.ApiRemoteConfigConfig
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import core.BaseApiProvider
import core.ClientSourceTypeInterceptor
import flows.ActionFlow
import flows.CatchingFlow
import flows.SingleUtils
import http.OkHttpClientProvider
import json.JsonParser
import network.ClientFactory

class RemoteConfigRepository(
    val okHttpClientProvider: OkHttpClientProvider,
    val clientSourceTypeInterceptor: ClientSourceTypeInterceptor,
    jsonParser: JsonParser,
) : BaseApiProvider<RemoteConfigApi, ApiRemoteConfigConfig>(jsonParser.json) {

    override suspend fun createApi(config: ApiRemoteConfigConfig) {
        val okHttpClient = okHttpClientProvider.client
        val clientFactory = ClientFactory(okHttpClient, 20, arrayOf(clientSourceTypeInterceptor))
        val apiFlow = DepositEligibilityInteractor(clientFactory, this, config.baseUrl, 0)
        val setApiReference = DelegatingFunction(
            2,
            this,
            BaseApiProvider::class.java,
            "setApi",
            "setApi(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            0,
        )
        // Every API built for the base URL is handed to setApi
        val apiUpdates = ActionFlow(apiFlow, setApiReference, 4)
        val errorHandler = FlowErrorHandler(3, 0, null)
        SingleUtils.collect(CatchingFlow(apiUpdates, errorHandler, 0))
    }

    /**
     * With no current config the check compares null with the new base URL, so it returns true
     * unless that URL is also null.
     */
    override fun shouldRecreateApi(config: ApiRemoteConfigConfig): Boolean {
        val current = currentConfig
        return current?.baseUrl != config.baseUrl
    }

    suspend fun getRemoteConfig(): ApiRemoteConfig {
        val api = getApi()
        val config = requireConfig()
        // Only the locale comes from the config. The other three query values are fixed, so every
        // call asks for the same environment and platform.
        return api.fetchConfig("rs", "prod", "android", config.locale)
    }
}
