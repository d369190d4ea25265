/*
 * A suspend function of a CoroutineScope that logs one Session_Update event through a new
 * AnalyticsEventLogger. The event carries the config's market, the data's installation id and the
 * user's id.
 */
package tracking

import analytics.AnalyticsEventLogger
import analyticsmodel.AnalyticsConfig
import analyticsmodel.AnalyticsData
import analyticsmodel.AnalyticsUser
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import kotlinx.coroutines.CoroutineScope
import session.SessionTracker
import kotlin.coroutines.Continuation

/** Logs the session's update to [user] in the market of [config] for the install of [data]. */
class SessionUpdateJob(
    private val tracker: SessionTracker,
    private val config: AnalyticsConfig,
    private val data: AnalyticsData,
    private val user: AnalyticsUser,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each invoke makes its own logger and logs again, so invoking twice logs two events.
     */
    override suspend fun invoke(scope: CoroutineScope) = AnalyticsEventLogger().logEvent(
        Events.Event("Session_Update", mapOf("Market" to config.market, "InstallationId" to data.installationId, "UserId" to user.userId)),
    )
}
