package tracking

import com.norrivia.core.link.UtmParams
import session.SessionTracker

class TrackingManagerImpl(override val sessionTracker: SessionTracker) : TrackingManager {
    override var utmParams: UtmParams? = null
}
