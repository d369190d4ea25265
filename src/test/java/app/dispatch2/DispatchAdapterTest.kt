/*
 * Runs DispatchAdapter's branches through objects the app builds from its Koin container, with a
 * local BackendServer per test instance that is closed after each test. The tests cover the user
 * menu for guests and signed-in users, profile and eligibility input, bingo rooms loaded with a
 * retry, a feature flag delivered after its environment is ready, a screen's error display and its
 * duplicate-screen check, and the push inbox client storing settings and posting messages.
 * DispatchAdapter is also built directly with a branch id and a target to check single branches.
 */
package app.dispatch2

import accountconfig.UserFeatureAccountConfig
import android.widget.TextView
import app.await
import app.profile.ProfileMapper
import app.subject.FeatureFlagResult
import backend.BackendServer
import backend.BingoRooms
import backend.PushDevices
import bingo.BingoRepository
import com.norrivia.casino.data.bingo.model.ApiBingoResponse
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.user.feature.notification.model.TorneTecArgsData
import com.norrivia.user.feature.notification.model.TorneTecPageType
import com.norrivia.user.navigation.UserScreenType
import core.AppPrefs
import eligibility.EligibilityPresenter
import eligibilitymodel.EligibilityInput
import errors.FlaggedError
import ie.imobile.extremepush.api.model.InboxMessage
import io.reactivex.rxjava3.subjects.SingleSubject
import launch.LaunchController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profileui.ProfileInput
import pushinbox.PushInboxClient
import pushlog.InboxBus
import reactive.DepositSingle
import screen.ScreenFragment
import screen.ScreenUiState
import io.reactivex.rxjava3.core.Observable
import app.profile.ProfileViewModel
import usermenu.UserMenuInput
import usermenumapper.UserMenuMapper
import usermodel.User
import usermodel.UserDetails
import java.util.concurrent.TimeUnit

/** DispatchAdapter's product branches, through the parts the app makes from its Koin container. */
@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own backend and activity,
     * and stop closes the backend afterwards.
     */
    private val backend = BackendServer().startForApp()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val koin = GlobalContext.get()

    @After
    fun stop() = backend.close()

    @Test
    fun theUserMenuShowsAGuestsImageAndASignedInUsersExtrasCounterAndFooter() {
        val mapper = koin.get<UserMenuMapper>()
        // A guest has both config flags off and zero counts.
        val guest = mapper.map(UserMenuInput(User(), UserMenuInput.Config(false, false), UserMenuInput.Counts(0, 0)))
        assertEquals("Guest", guest.name)
        assertEquals(listOf("Notifications", "Promotions"), guest.items.map { it.titleText })
        // With zero counts the first item has no counter text at all.
        assertEquals(null, guest.items[0].counterText)
        // A guest gets an image and no footer; a signed-in user gets the reverse below.
        assertTrue(guest.image != null && guest.footer == null)
        val ana = User(UserDetails(firstName = "Ana", lastName = "Ilic"))
        // The counts 2 and 3 are added up into the counter 5 on the first item.
        val menu = mapper.map(UserMenuInput(ana, UserMenuInput.Config(true, true), UserMenuInput.Counts(2, 3)))
        assertEquals("Ana Ilic", menu.name)
        // With both config flags on, transactions and responsible play items join the menu.
        assertEquals(listOf("Notifications", "Transactions", "Promotions", "Responsible play"), menu.items.map { it.titleText })
        assertEquals("5", menu.items[0].counterText)
        assertEquals(TorneTecArgsData(TorneTecPageType.USER_INBOX), menu.items[0].screenArgs)
        assertEquals(UserScreenType.TRANSACTIONS_MENU, menu.items[1].screenType)
        assertTrue(menu.image == null && menu.footer?.logoutText == "Log out")
    }

    @Test
    fun theProfileAndEligibilityMappersTakeTheirInput() {
        val input = ProfileInput(User(UserDetails(firstName = "Ana")), ProfileInput.ImageUpload(false))
        // The view model's row list must have as many rows as the mapper produces items for the
        // same input.
        val rows = koin.get<ProfileViewModel>().uiStates(Observable.just(input)).blockingFirst() as mapper.ItemsUiState
        assertEquals(koin.get<ProfileMapper>().map(input).items.size, rows.items.size)
        val config = UserFeatureAccountConfig("RSD", emptyList(), emptyList(), null, null, false)
        val eligibility = EligibilityPresenter({ it }, "args")
        // Branch 8 pairs the presenter's args with the config into one eligibility input.
        assertEquals(EligibilityInput("args", config), DispatchAdapter(8, eligibility).apply(config))
    }

    @Test
    fun theBingoRoomsAreTheCountrysStreamReadAndRetriedAfterAFailure() {
        val rooms = backend.state(BingoRooms::class.java) { BingoRooms() }
        // Only the rs entry is filled, and the app's request reads it.
        rooms.rooms["rs"] = linkedMapOf("Speed" to BingoRooms.Room(12, 250.0))
        koin.get<BingoRepository>().rooms().test().awaitDone(5, TimeUnit.SECONDS).assertValue(ApiBingoResponse("Speed", 250.0, 12)).assertComplete()
        // With the rooms cleared the first attempt fails; the stream retries and picks up the room
        // added about 300 ms later.
        rooms.rooms.clear()
        val retried = koin.get<BingoRepository>().rooms().test()
        Thread.sleep(300)
        rooms.rooms["rs"] = mapOf("Late" to BingoRooms.Room(1, 0.0))
        retried.awaitDone(5, TimeUnit.SECONDS).assertValue(ApiBingoResponse("Late", 0.0, 1)).assertComplete()
    }

    @Test
    fun aFlagIsGivenAtOnceWhenReadElseOnceItsEnvironmentIsReadyAndASecondLater() {
        // The environment becomes ready only when this subject is completed by hand.
        val ready = SingleSubject.create<Any>()
        val controller = LaunchController(LaunchController.Environment(DepositSingle(ready)))
        // A flag that already has a value is given at once.
        val read = FeatureFlagResult("transaks", true)
        (DispatchAdapter(0, controller).apply(read) as io.reactivex.rxjava3.core.Single<Any>).test().assertValue(read)
        // A flag that is still loading waits for the environment.
        val waiting = (DispatchAdapter(0, controller).apply(FeatureFlagResult("transaks", null, "loading")) as io.reactivex.rxjava3.core.Single<Any>).test()
        val started = System.nanoTime()
        ready.onSuccess(read)
        waiting.awaitDone(3, TimeUnit.SECONDS).assertValue(read)
        // The flag arrives at least one second after the environment becomes ready.
        assertTrue(System.nanoTime() - started >= TimeUnit.SECONDS.toNanos(1))
        // The controller keeps the flag it delivered last.
        assertEquals(read, controller.latest)
    }

    @Test
    fun aScreenShowsItsErrorAndAShownScreenIsNotOpenedAgain() {
        val screen = ScreenFragment().also { activity.supportFragmentManager.beginTransaction().add(com.norrivia.games.R.id.masterContainer, it).commitNow() }
        screen.uiState = ScreenUiState("Try again later")
        // The flagged error shows the ui state's message with a "! " prefix.
        screen.presenter.showError(FlaggedError("down", true))
        assertEquals("! Try again later", (screen.view as TextView).text.toString())
        // The navigator's predicate counts a screen named A as already shown.
        val shown = DispatchAdapter(0, base.ScreenNavigator { it.first == "A" })
        // An empty stack and a stack with A both give false; a stack holding only B gives true.
        assertEquals(listOf(false, false, true), listOf(emptyList(), listOf("A" to null), listOf("B" to null)).map(shown::test))
    }

    @Test
    fun thePushInboxIsKeptAndPostedAndTheDevicesUserIsUpdated() {
        // The backend holds one inbox message for device d1.
        backend.state(PushDevices::class.java) { PushDevices() }.messages["d1"] = listOf("Free spins")
        val posted = InboxBus.instance().events.test()
        val client = koin.get<PushInboxClient>()
        client.requestInbox("d1")
        // The message arrives wrapped in HTML list markup.
        posted.awaitCount(1).assertValue(InboxMessage("<ul><li>Free spins</li></ul>"))
        // The request also stores an invalidation interval of 3600 and the inbox URL in secure
        // prefs.
        assertEquals(3600L, AppPrefs.securePrefs(activity).getLong("SHARED_INBOX_INVALIDATION_INTERVAL", 0))
        assertEquals(backend.baseUrl + "push/inbox", AppPrefs.securePrefs(activity).getString("SHARED_INBOX_URL", null))
        var updated = false
        client.updateUser("d1", "42") { updated = true }
        // updateUser calls back asynchronously, so the test waits for the flag.
        await { updated }
        assertEquals("42", backend.state(PushDevices::class.java) { PushDevices() }.users["d1"])
        backend.close()
        client.requestInbox("d1")
        // With the backend closed, a request still posts a message, but with null content.
        posted.awaitCount(2).assertValueAt(1, InboxMessage(null))
    }
}
