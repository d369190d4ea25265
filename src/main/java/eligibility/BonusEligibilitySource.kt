/*
 * Each backend answer is passed to an ActionDispatcher made with 18 and this source.
 */
package eligibility

import app.user.flow.ActionDispatcher
import com.norrivia.user.data.rest.model.BonusEligibilityResponseData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * The user's bonus eligibility as it is last known.
 */
class BonusEligibilitySource {
    /**
     * New subscribers get the latest Optional; until the first value they get nothing, since the
     * subject starts empty.
     */
    val updates: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    /** Takes the backend's answer [data]. */
    fun update(data: BonusEligibilityResponseData) = ActionDispatcher(18, this).accept(data)
}
