/*
 * Contract for a holder of changeable UTM params and a fixed SessionTracker.
 */
package tracking

import com.norrivia.core.link.UtmParams
import session.SessionTracker

/**
 * Keeps the UTM params of the link the app was opened with, for the analytics sessions that
 * [sessionTracker] starts.
 */
interface TrackingManager {
    /**
     * Null before any link's params are kept.
     */
    var utmParams: UtmParams?
    val sessionTracker: SessionTracker
}
