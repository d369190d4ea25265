package notifications.api

import app.user.flow.NotificationsApi
import io.reactivex.rxjava3.internal.operators.observable.s0_2

/** Gives the backend's notifications API. */
class NotificationsApiClient(private val api: NotificationsApi) {
    fun getApi() = s0_2(2) { api }
}
