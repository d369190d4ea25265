/*
 * Drives MainActivity through Robolectric: launch, bottom-bar clicks, intents carrying a modal
 * screen, back presses and snackbars. Tab fragments sit under navigationController, a secondary
 * stack covers them and a master stack for modal screens covers both; screenTexts reads whichever
 * of these is shown first in that order. MainPresenterImpl.screensSubject is static state listing
 * the open modal screens, so the tests check that back and recreate empty it.
 */
package com.norrivia.games.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.norrivia.games.R
import com.norrivia.games.navigator.AppScreenType
import com.norrivia.games.ui.main.model.MainActivityArgsData
import com.norrivia.games.ui.main.model.MainBottomNavigationItem
import com.norrivia.games.visibleTexts
import mainscreen.PlainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import screen.MainPresenterImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Bar labels by index: 3 is "Live casino", 4 "Lotto", 5 "Sport" and 6 "Napoleon hub".
     */
    private val words = listOf("Home", "Games", "Dice", "Live casino", "Lotto", "Sport", "Napoleon hub")

    /**
     * setup() runs create, start, resume and visible, so the views are laid out before the test
     * reads them.
     */
    private fun launch(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun MainActivity.bar() = binding.itemBottomNavigationMain

    /** The texts of the top screen: the master stack covers the secondary one, which covers the tabs. */
    private fun MainActivity.screenTexts() = listOf(R.id.masterContainer, R.id.secondaryContainer, R.id.tabContainer)
        .map { requireViewById<View>(it) }.first { it.isShown }.visibleTexts()

    /** An intent that opens the Napoleon hub modally, as it arrives from another process: through a Parcel. */
    private fun modalIntent(): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("activity_args_data", MainActivityArgsData(MainActivityArgsData.ScreenData(AppScreenType.TAB_NAPOLEON_HUB, null)))
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Writing the intent into a Parcel and reading it back gives an extra that was really
        // unparcelled, as from another process; the parcel is recycled after the read.
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun launchShowsTheFirstTabAndEveryBarItem() {
        val activity = launch().get()
        // One tab fragment exists for each of the seven bar labels.
        assertEquals(words.size, activity.navigationController.fragments.size)
        // The window shows the Home tab's text first, then the bar's seven labels.
        assertEquals(listOf("Home") + words, activity.visibleTexts())
        assertTrue(activity.bar().getChildAt(0).isSelected)
    }

    @Test
    fun tappingATabItemSelectsAndHighlightsItsTab() {
        val activity = launch().get()
        activity.bar().getChildAt(3).performClick()
        assertEquals(3, activity.navigationController.selectedIndex)
        assertEquals(listOf("Live casino"), activity.screenTexts())
        assertTrue(activity.bar().getChildAt(3).isSelected)
        assertFalse(activity.bar().getChildAt(0).isSelected)
    }

    @Test
    fun sportAndNapoleonHubOpenScreensAndKeepTheSelectedTab() {
        val activity = launch().get()
        // Sport and Napoleon hub open screens over the tabs instead of switching tab, so index 0
        // stays selected.
        activity.bar().getChildAt(5).performClick()
        assertEquals(listOf("Sport"), activity.screenTexts())
        activity.bar().getChildAt(6).performClick()
        assertEquals(listOf("Napoleon hub"), activity.screenTexts())
        assertEquals(0, activity.navigationController.selectedIndex)
        assertTrue(activity.bar().getChildAt(0).isSelected)
    }

    @Test
    fun reselectingTheSelectedItemGoesBackToTheTabRoot() {
        val activity = launch().get()
        activity.bar().getChildAt(5).performClick()
        activity.secondaryController.push(PlainScreen.newInstance("Details"))
        // Clicking the already selected Home item empties the secondary stack and returns to the
        // tab root.
        activity.bar().getChildAt(0).performClick()
        assertEquals(listOf("Home"), activity.screenTexts())
        assertEquals(0, activity.secondaryController.size)
    }

    @Test
    fun backFollowsTheStacksInOrderThenFinishes() {
        val controller = launch()
        val activity = controller.get()
        activity.bar().getChildAt(5).performClick()
        activity.secondaryController.push(PlainScreen.newInstance("Details"))
        // The modal intent opens Napoleon hub on the master stack, and the subject records it.
        controller.newIntent(modalIntent())
        assertEquals(listOf("Napoleon hub"), activity.screenTexts())
        assertEquals(listOf(AppScreenType.TAB_NAPOLEON_HUB), MainPresenterImpl.screensSubject.value)

        // Back pops the master stack first and clears the subject, then Details, then Sport; only
        // the fourth press finishes the activity.
        activity.onBackPressed()
        assertEquals(emptyList<Any>(), MainPresenterImpl.screensSubject.value)
        assertEquals(listOf("Details"), activity.screenTexts())
        activity.onBackPressed()
        assertEquals(listOf("Sport"), activity.screenTexts())
        activity.onBackPressed()
        assertEquals(listOf("Home"), activity.screenTexts())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launchArgumentsOpenAModalScreenOnceAndNewIntentsOpenToo() {
        val controller = launch(modalIntent())
        assertEquals(listOf("Napoleon hub"), controller.get().screenTexts())
        assertEquals(1, controller.get().getMasterNavigationController().size)

        // After recreate the modal screen is not reopened: launch arguments open it only once.
        controller.recreate()
        assertEquals(0, controller.get().getMasterNavigationController().size)
        assertEquals(emptyList<Any>(), MainPresenterImpl.screensSubject.value)
        assertEquals(listOf("Home"), controller.get().screenTexts())

        // A new intent with the same arguments opens the modal screen again.
        controller.newIntent(modalIntent())
        assertEquals(1, controller.get().getMasterNavigationController().size)
    }

    @Test
    fun showSnackbarShowsTextAndActionInTheDefaultColour() {
        val activity = launch().get()
        var acted = false
        // showSnackbar suspends, so it is started with startCoroutine; the completion's getOrThrow
        // rethrows any failure from the call.
        suspend { activity.showSnackbar(null, null, "Saved", "Undo", { acted = true }, true, null, null) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        assertEquals(listOf("Home") + words + listOf("Saved", "Undo"), activity.visibleTexts())
        // The action button is the snackbar view's second child.
        val action = (activity.snackbarDelegate.snackbarView as ViewGroup).getChildAt(1) as Button
        assertEquals(activity.getColor(R.color.snackbar_action), action.currentTextColor)
        action.performClick()
        assertTrue(acted)
        // Clicking the action runs the callback and hides the snackbar.
        assertEquals(listOf("Home") + words, activity.visibleTexts())

        // The last argument overrides the default action colour.
        suspend { activity.showSnackbar(null, null, "Saved", "Undo", null, true, null, Color.RED) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        assertEquals(Color.RED, ((activity.snackbarDelegate.snackbarView as ViewGroup).getChildAt(1) as Button).currentTextColor)
    }

    @Test
    fun selectNavigationItemSelectsOrOpensAndHighlights() {
        val activity = launch().get()
        // LOTTO selects tab index 4; SPORT opens its screen the way a bar click does and
        // highlights item 5.
        activity.selectNavigationItem(MainBottomNavigationItem.LOTTO)
        assertEquals(4, activity.navigationController.selectedIndex)
        assertTrue(activity.bar().getChildAt(4).isSelected)

        activity.selectNavigationItem(MainBottomNavigationItem.SPORT)
        assertEquals(listOf("Sport"), activity.screenTexts())
        assertTrue(activity.bar().getChildAt(5).isSelected)
    }
}
