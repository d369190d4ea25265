/*
 * post passes the pair of deviceId and body to an ActionDispatcher built with this interactor,
 * then casts the result; anything other than a Completable throws ClassCastException.
 */
package notifications.sync

import app.debug.ActionDispatcher
import com.norrivia.notifications.rest.model.NotificationPostBody
import io.reactivex.rxjava3.core.Completable
import notifications.api.NotificationsApiClient

class TokenSyncInteractor(@JvmField val apiClient: NotificationsApiClient) {

    /** Posts the push token in [body] for the device [deviceId] with the client's API. */
    fun post(deviceId: String, body: NotificationPostBody) = ActionDispatcher(13, this).apply(deviceId to body) as Completable
}
