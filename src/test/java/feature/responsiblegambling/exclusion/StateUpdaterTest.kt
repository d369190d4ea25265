/*
 * Applies StateUpdater, given a kind number and a text, to the states of five screens and checks
 * that the text lands in the right field. Kinds 0 to 5 each name one field, and a reused state
 * shows that the other fields stay as they were.
 */
package feature.responsiblegambling.exclusion

import com.norrivia.user.feature.accountlocked.model.AccountLockedState
import com.norrivia.user.feature.accountreopen.model.AccountReopenInputState
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.CancelReasonType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The text fields' reducers of the five screens. */
class StateUpdaterTest {

    @Test
    fun eachKindPutsTheTextIntoItsField() {
        val exclusion = ExclusionState(TimeOutPeriodType.NONE, null, false, CancelReasonType.OTHER, "")
        // Kind 0 trims the text before storing it, so "  Moving abroad " becomes "Moving abroad".
        assertEquals("Moving abroad", (StateUpdater(0, "  Moving abroad ").invoke(exclusion) as ExclusionState).text)
        // Kind 1 fills the second field and also clears the third, "old", to null.
        assertEquals(SerbiaKycFormState(true, "Belgrade", null), StateUpdater(1, "Belgrade").invoke(SerbiaKycFormState(true, "", "old")))
        // Kind 2 sets only the contact method and leaves the other defaults as they are.
        assertEquals(AccountLockedState(contactMethod = "mail"), StateUpdater(2, "mail").invoke(AccountLockedState()))
        val reopen = AccountReopenInputState("1", "Novi Sad")
        // Kinds 3 and 4 set the first and the second field of the same reopen state, and each
        // leaves the other field unchanged.
        assertEquals(AccountReopenInputState("064", "Novi Sad"), StateUpdater(3, "064").invoke(reopen))
        assertEquals(AccountReopenInputState("1", "Niš"), StateUpdater(4, "Niš").invoke(reopen))
        // Kind 5 fills the map state's text and keeps its flag.
        assertEquals(ObnetiaMapState(false, "Main street"), StateUpdater(5, "Main street").invoke(ObnetiaMapState(false, "")))
    }
}
