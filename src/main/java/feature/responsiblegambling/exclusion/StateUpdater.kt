package feature.responsiblegambling.exclusion

import com.norrivia.user.feature.accountlocked.model.AccountLockedState
import com.norrivia.user.feature.accountreopen.model.AccountReopenInputState
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState

/**
 * kind picks both the state type p1 is cast to and the field that receives text; a p1 of another
 * type throws ClassCastException, and any kind outside 0 to 4 is treated as ObnetiaMapState.
 */
class StateUpdater(
    val kind: Int,
    val text: CharSequence,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any =
        when (kind) {
            // Only kind 0 trims; kind 1 also clears infoSecondary, and the last branch keeps the
            // CharSequence as is.
            0 -> (p1 as ExclusionState).copy(text = text.toString().trim())
            1 -> (p1 as SerbiaKycFormState).copy(info = text.toString(), infoSecondary = null)
            2 -> (p1 as AccountLockedState).copy(contactMethod = text.toString())
            3 -> (p1 as AccountReopenInputState).copy(phone = text.toString())
            4 -> (p1 as AccountReopenInputState).copy(locationInfo = text.toString())
            else -> (p1 as ObnetiaMapState).copy(addressToSearch = text)
        }
}
