/*
 * Koin module giving one shared NotificationsRepository, built from a dependency Koin resolves.
 */
package tornetec

import notifications.NotificationsRepository
import org.koin.dsl.module

/**
 * The notifications hub: what it counts, one per app.
 */
val notificationsHubModule = module {
    single { NotificationsRepository(get()) }
}
