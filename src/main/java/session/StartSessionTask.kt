/*
 * A suspend function object that takes a CoroutineScope, the shape of a launch block; each time it
 * is invoked, it logs the event type through a new AnalyticsEventLogger.
 */
package session

import analytics.AnalyticsEventLogger
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts an analytics session of [type] for [tracker], or tells it of its user: the event is logged. [completion]
 * is the coroutine it resumes, none when launched.
 */
class StartSessionTask(
    private val tracker: SessionTracker,
    private val type: Events.Event,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = AnalyticsEventLogger().logEvent(type)
}
