/*
 * Checks LambdaDispatcher, built with a case number and applied to one value, as a plain JVM test
 * without the Robolectric runner. Each case is shown by what it returns. An analytics Context
 * keeps only its session and device identities. Promo HTML becomes a bullet with bold markdown.
 * Reducers set one state field and keep the others.
 */
package app.ui.lambdas

import com.norrivia.multiplatform.data.core.analytics.generated.Context
import com.norrivia.multiplatform.data.core.analytics.generated.Identities
import com.norrivia.user.data.model.BalanceAccount
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionDialogStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LambdaDispatcherTest {

    /**
     * Builds a fresh dispatcher for every call. The result is Any?, so tests compare it directly
     * or cast it.
     */
    private fun run(case: Int, value: Any?) = LambdaDispatcher(case)(value)

    @Test
    fun contextKeepsOnlyTheSessionAndDeviceIdentities() {
        val context = Context(Identities("s", "d", "u", "name", "e@x", "123"))
        assertEquals(Context(Identities("s", "d", null, null, null, null)), run(1, context))
    }

    @Test
    fun promoHtmlBecomesABulletWithBoldText() {
        // Only strong becomes ** markers. b tags stay as HTML, and the p wrapper turns into a
        // leading bullet.
        assertEquals("• Hi **all** <b>x</b>", run(0, "<p>Hi <strong>all</strong> <b>x</b></p>"))
    }

    @Test
    fun reducersSetTheirStateAndKeepTheRestAndOnlyCashIsCash() {
        assertEquals(ObnetiaMapState(true, "Main st"), run(4, ObnetiaMapState(false, "Main st")))
        assertEquals(VersionDialogStatus.ERROR, (run(99, VersionDialogState(VersionDialogStatus.FETCHING, 42)) as VersionDialogState).status)
        // Case 24 answers true only for CASH; BONUS_MONEY gives false.
        assertEquals(listOf(true, false), listOf(BalanceAccountType.CASH, BalanceAccountType.BONUS_MONEY).map { run(24, BalanceAccount(it)) })
    }
}
