package tracking

import analytics.AnalyticsEventLogger
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import kotlinx.coroutines.CoroutineScope
import session.SessionTracker
import kotlin.coroutines.Continuation

/** Logs the session's new user. */
class SessionUserJob(
    private val tracker: SessionTracker,
    private val user: Events.SessionUser,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = AnalyticsEventLogger().logEvent(user)
}
