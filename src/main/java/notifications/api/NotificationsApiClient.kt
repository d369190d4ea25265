/*
 * fromCallable defers the call, so each subscription emits the same stored api instance.
 */
package notifications.api

import app.user.flow.NotificationsApi
import io.reactivex.rxjava3.core.Single

/** Gives the backend's notifications API. */
class NotificationsApiClient(private val api: NotificationsApi) {
    fun getApi() = Single.fromCallable<Any> { api }
}
