/*
 * tokenSubject is a BehaviorSubject: a late subscriber gets the latest token, and nothing before
 * the first one. Writes to storage are separate calls through Storage.
 */
package notifications

import com.norrivia.notifications.model.NotificationTokenData
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The device's push token: the latest one on [tokenSubject], kept in [storage]. */
class NotificationTokenRepository(@JvmField val storage: Storage) {
    @JvmField
    val tokenSubject: BehaviorSubject<NotificationTokenData> = BehaviorSubject.create()

    interface Storage {
        fun setNotificationTokenData(data: NotificationTokenData)
    }
}
