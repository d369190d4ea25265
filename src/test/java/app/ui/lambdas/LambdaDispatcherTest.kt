package app.ui.lambdas

import com.norrivia.multiplatform.data.core.analytics.generated.Context
import com.norrivia.multiplatform.data.core.analytics.generated.Identities
import com.norrivia.user.data.model.BalanceAccount
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionDialogStatus.ERROR
import com.norrivia.version.feature.model.VersionDialogStatus.FETCHING
import com.norrivia.version.feature.model.VersionDialogStatus.INITIAL_STATE
import com.norrivia.version.feature.model.VersionDialogStatus.PROGRESSING
import org.junit.Assert.assertEquals
import org.junit.Test

class LambdaDispatcherTest {

    private fun run(case: Int, value: Any?) = LambdaDispatcher(case)(value)

    @Test
    fun contextKeepsOnlyTheSessionAndDeviceIdentities() {
        val context = Context(Identities("s", "d", "u", "name", "e@x", "123"))
        assertEquals(Context(Identities("s", "d", null, null, null, null)), run(1, context))
    }

    @Test
    fun promoHtmlBecomesABulletWithBoldText() {
        assertEquals("• Hi **all** <b>x</b>", run(0, "<p>Hi <strong>all</strong> <b>x</b></p>"))
    }

    @Test
    fun reducersSetTheirStateAndKeepTheRestAndOnlyCashIsCash() {
        assertEquals(ObnetiaMapState(true, "Main st"), run(4, ObnetiaMapState(false, "Main st")))
        val state = VersionDialogState(FETCHING, 42)
        val statuses = listOf(25, 26, 27, 28, 99).map { (run(it, state) as VersionDialogState).status }
        assertEquals(listOf(PROGRESSING, INITIAL_STATE, ERROR, FETCHING, ERROR), statuses)
        assertEquals(42, (run(25, state) as VersionDialogState).progress)
        assertEquals(listOf(true, false), listOf(BalanceAccountType.CASH, BalanceAccountType.BONUS_MONEY).map { run(24, BalanceAccount(it)) })
    }
}
