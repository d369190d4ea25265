/*
 * Starts with no UTM params and its own SessionTracker, then subscribes to the links stream with
 * TaskHandler 11 and itself at construction.
 */
package tracking

import app.auth.TaskHandler
import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.core.Observable
import session.SessionTracker

/** Keeps the UTM params of each link that opens the app ([links]); new params start an analytics session. */
class TrackingManagerImpl(links: Observable<UtmParams>) : TrackingManager {
    override var utmParams: UtmParams? = null
    override val sessionTracker = SessionTracker()

    init {
        links.subscribe(TaskHandler(11, this))
    }
}
