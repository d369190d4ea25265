/*
 * Fits flatMapCompletable: it maps the emitted api to its postToken Completable, with deviceId and
 * body fixed at construction. A value that is not a NotificationsApi throws ClassCastException.
 */
package notifications.api

import app.user.flow.NotificationsApi
import com.norrivia.notifications.rest.model.NotificationPostBody
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Posts the push token in [body] for the device [deviceId] with the API it is given. */
class PostTokenMapper(private val deviceId: String, private val client: NotificationsApiClient, private val body: NotificationPostBody) :
    Function<Any, CompletableSource> {
    override fun apply(api: Any): CompletableSource = (api as NotificationsApi).postToken(deviceId, body)
}
