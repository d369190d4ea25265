/*
 * Koin module of singletons, each built once on first lookup. HubConnectionManager takes three
 * dependencies and SseSessionHolder takes one, all resolved by type.
 */
package app.realtime

import com.google.gson.Gson
import config.RemoteConfig
import org.koin.dsl.module
import sse.UserSseManager

/**
 * The realtime parts, one each per app: the SignalR hub connection's manager and the SSE session, with what they take.
 */
val realtimeModule = module {
    single { Gson() }
    single { RemoteConfig() }
    single { UserSseManager() }
    single { HubConnectionManager(get(), get(), get()) }
    single { SseSessionHolder(get()) }
}
