package limits

import app.auth.TaskHandler
import io.reactivex.rxjava3.core.Single

/** Refreshes the user's deposit limits through [sessionManager], after refreshing the session. */
class LimitsRefresher(val sessionManager: Any) {

    /** The limits loaded after a session refresh, or the failure of either. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() = TaskHandler(14, this).apply(null) as Single<LimitsResult>
}
