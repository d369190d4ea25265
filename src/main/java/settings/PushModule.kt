/*
 * Declares a Koin module whose single PushSettings is created eagerly at startup from the sender
 * id string resource, published to PushConnector.settings, and then restored; closing the module
 * clears the connector's statics.
 */
package settings

import android.content.Context
import com.norrivia.games.R
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The push SDK, set up when the app starts: its settings become the connector's, which PushSettings.restore rebuilds
 * from the stored settings (saving these first when none are stored). The connector goes with the app's container.
 */
val pushModule = module {
    single(createdAtStart = true) {
        PushSettings(get<Context>().getString(R.string.push_sender_id)).also {
            // Published before restore runs, because restore rebuilds the connector's settings.
            PushConnector.settings = it
            PushSettings.restore(get())
        }
    } onClose {
        PushConnector.instance = null
        PushConnector.settings = null
    }
}
