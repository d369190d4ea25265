/*
 * Holds a session tracker's state: a long-lived coroutine scope, and the last UTM params and user,
 * both null until they are first set.
 */
package session

import analyticsmodel.AnalyticsUser
import com.norrivia.core.link.UtmParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Starts analytics sessions in its own [scope]; [lastUtmParams] are the params of the last session
 * start, so the same params do not start a second one; [lastUser] is the user the sessions were last updated for.
 */
class SessionTracker {
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.IO runs the
     * children off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var lastUtmParams: UtmParams? = null
    var lastUser: AnalyticsUser? = null
}
