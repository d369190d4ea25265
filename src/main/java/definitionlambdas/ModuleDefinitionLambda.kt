/*
 * Supplies the Koin definition bodies of the notification components, with caseIndex choosing the
 * type. Each invoke makes a new instance without reading the scope or the parameters.
 */
package definitionlambdas

import com.norrivia.notifications.pref.NotificationPreferenceManager
import notificationanalytics.NotificationEventMapper
import notificationanalytics.NotificationEventTracker
import notificationchannels.NotificationChannelProvider
import notificationcore.PushNotificationManager
import notificationcore.PushTokenManager
import notificationhandling.NotificationHandler
import notificationinbox.NotificationInboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies (Koin's `Definition`, of [arity] 2): [caseIndex] picks the notification type that is built.
 */
class ModuleDefinitionLambda(val arity: Int, val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * Any caseIndex outside 22 to 28 yields NotificationPreferenceManager.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        22 -> NotificationHandler()
        23 -> NotificationEventTracker()
        24 -> NotificationEventMapper()
        25 -> PushTokenManager()
        26 -> NotificationInboxRepository()
        27 -> PushNotificationManager()
        28 -> NotificationChannelProvider()
        else -> NotificationPreferenceManager()
    }
}
