/*
 * Runs the notifications hub against a local BackendServer: signIn creates the user, the Inbox
 * state holds the server's messages, and openScreen shows the hub on its user inbox page. Loading
 * is asynchronous, so every check polls with await. A pull gesture refetches the list, and leaving
 * the screen marks the messages read on the server.
 */
package tornetec

import android.os.SystemClock
import android.view.MotionEvent
import app.await
import app.openScreen
import app.signIn
import backend.BackendServer
import backend.Inbox
import com.norrivia.common.dialog.NorriviaTabLayout
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.notification.model.TorneTecArgsData
import com.norrivia.user.feature.notification.model.TorneTecPageType
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications hub, opened through the main activity's navigator, on its user inbox page. */
@RunWith(RobolectricTestRunner::class)
class NotificationsHubTest {

    /**
     * A server per test instance, closed after each test.
     */
    private val backend = BackendServer().startForApp()

    @After
    fun stop() = backend.close()

    @Test
    fun theInboxShowsTheServersMessagesAPullBringsANewOneAndLeavingMarksThemRead() {
        val userId = signIn(backend)
        val inbox = backend.state(Inbox::class.java) { Inbox() }
        // Times 1000 and 2000 order the list newest first, so Free spins is the top row.
        inbox.send(userId, "Welcome", "Your account is ready.", 1_000L)
        inbox.send(userId, "Free spins", "Ten free spins are yours.", 2_000L)

        val hub = openScreen<TorneTecFragment>(UserScreenType.NOTIFICATIONS_HUB, TorneTecArgsData(TorneTecPageType.USER_INBOX))
        val activity = hub.requireActivity() as MainActivity
        val list = hub.binding.root.requireViewById<NorriviaRecyclerView>(com.norrivia.user.R.id.recyclerView)
        val tabs = hub.binding.root.requireViewById<NorriviaTabLayout>(com.norrivia.user.R.id.tabLayout)
        await { list.childCount == 2 }
        assertEquals(listOf("Free spins", "Ten free spins are yours."), list.getChildAt(0).visibleTexts().take(2))
        // The tab title counts the loaded messages.
        await { tabs.visibleTexts() == listOf("Inbox (2)") }

        inbox.send(userId, "Deposit bonus", "Double your first deposit.", 3_000L)
        list.pull()
        await { list.childCount == 3 }
        assertEquals("Deposit bonus", list.getChildAt(0).visibleTexts().first())
        await { tabs.visibleTexts() == listOf("Inbox (3)") }

        activity.onBackPressed()
        // The server state, not the screen, shows that every message is read after going back.
        await { inbox.of(userId).none { it["read"] == false } }
    }

    private fun NorriviaRecyclerView.pull() {
        val time = SystemClock.uptimeMillis()
        // A down at y 0 and an up at y 2000, 300 ms later and with no move events between, form
        // the downward drag that the list treats as a pull.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, 10f, 2_000f, 0))
    }

}
