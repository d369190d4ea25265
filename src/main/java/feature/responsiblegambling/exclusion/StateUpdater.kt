package feature.responsiblegambling.exclusion

import com.norrivia.user.feature.accountlocked.model.AccountLockedState
import com.norrivia.user.feature.accountreopen.model.AccountReopenInputState
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState

/**
 * kind picks both the type the state is cast to and the field that receives text; a state of another
 * type throws ClassCastException, and any kind outside 0 to 4 is treated as ObnetiaMapState.
 */
class StateUpdater(
    val kind: Int,
    val text: CharSequence,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any =
        when (kind) {
            // Only kind 0 trims; kind 1 also clears infoSecondary, and the last branch keeps the
            // CharSequence as is.
            0 -> (state as ExclusionState).copy(text = text.toString().trim())
            1 -> (state as SerbiaKycFormState).copy(info = text.toString(), infoSecondary = null)
            2 -> (state as AccountLockedState).copy(contactMethod = text.toString())
            3 -> (state as AccountReopenInputState).copy(phone = text.toString())
            4 -> (state as AccountReopenInputState).copy(locationInfo = text.toString())
            else -> (state as ObnetiaMapState).copy(addressToSearch = text)
        }
}
