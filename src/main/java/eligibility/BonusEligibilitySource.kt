package eligibility

import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * The user's bonus eligibility as it is last known.
 */
class BonusEligibilitySource {
    val updates: BehaviorSubject<Optional<String>> = BehaviorSubject.create()
}
