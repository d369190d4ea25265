package tracking

import com.norrivia.core.link.UtmParams
import session.SessionTracker

class TrackingManagerImpl : TrackingManager {
    override var utmParams: UtmParams? = null
    override val sessionTracker = SessionTracker()
}
