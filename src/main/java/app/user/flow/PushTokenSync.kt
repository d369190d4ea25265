/*
 * Handles a new push token: it publishes the token, saves it locally and then posts it to the
 * backend once the API factory's config is updated. It also serves as storage for the notification
 * token repository and writes under the same key. A per-install id is created on first use and
 * reused for every post.
 */
package app.user.flow

import android.content.Context
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.rest.model.NotificationPostBody
import config.PlatformConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import notifications.NotificationTokenRepository
import org.joda.time.DateTime
import java.util.UUID

/**
 * The device's push token: a new one is published on [tokens], kept in the preferences file [FILE] and posted to the
 * backend of [platformConfig] with the notifications API that [apiFactory] makes, for the device's install id. It
 * keeps the Huawei push tokens of the notification token repository in the same file.
 */
class PushTokenSync(context: Context, private val apiFactory: ApiServiceFactory, private val platformConfig: PlatformConfig) :
    NotificationTokenRepository.Storage {

    /**
     * Private mode keeps the file readable only by this app.
     */
    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * A BehaviorSubject, so a new subscriber gets the latest token at once.
     */
    val tokens: BehaviorSubject<String> = BehaviorSubject.create()

    /** The id of this install, made on first use. */
    val deviceId: String
        get() = preferences.getString(DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID, it).apply() }

    /**
     * Publishing and saving happen as soon as this is called; the network work runs only when the
     * returned Completable is subscribed.
     */
    fun onNewToken(token: String, service: String): Completable {
        tokens.onNext(token)
        // apply writes asynchronously: the value is readable at once but may reach disk later.
        preferences.edit().putString(TOKEN, token).apply()
        val config = ServiceConfig(platformConfig.baseUrl, platformConfig.countryCode)
        val post = ActionDispatcher(deviceId, apiFactory, NotificationPostBody(token, service, DateTime.now()))
        // defer runs post.apply only after updateConfig completes, and again on each new
        // subscription.
        return apiFactory.updateConfig(config).andThen(Completable.defer { post.apply(config) as Completable })
    }

    /**
     * Writes under the same TOKEN key as onNewToken, so whichever write comes last wins.
     */
    override fun setNotificationTokenData(data: NotificationTokenData) = preferences.edit().putString(TOKEN, data.token).apply()

    companion object {
        // These key and file names must stay stable, or values already saved on devices are no
        // longer read.
        const val FILE = "push_token_preferences"
        const val TOKEN = "token"
        private const val DEVICE_ID = "device_id"
    }
}
