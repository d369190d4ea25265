/*
 * Checks each kind of DispatchingClickListener through the adapter, view holder, screen or dialog
 * that installs it; a click must reach a callback, an Rx stream, the navigator or the analytics
 * log. Each test has its own backend and MainActivity. host adds a fragment to the master
 * container synchronously, so its views exist before binding. opened reads the top screen and then
 * drains the main looper, and events keeps the INFO messages tagged Analytics.
 */
package ui.bindings

import actionmodels.ActionUiState
import actionviews.ActionViewHolder
import adapters.CallbackItemAdapter
import adapters.ClickableItemAdapter
import android.graphics.Point
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.freetoplay.FreeToPlayGameScreen
import app.idle
import app.topScreen
import com.norrivia.core.navigation.model.Modality
import banners.BannerNavigator
import bannerstate.BannerUiState
import buttonbindings.DialogButtonsBinding
import callbacks.FourArgCallback
import com.norrivia.core.fragment.browser.BrowserFragment
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.theme.ThemeChooserType
import com.norrivia.games.R
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.survey.ui.view.SingleSelectionView
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserScreenType
import dialogs.ConfirmationAction
import dialogs.ConfirmationDialog
import dialogs.ConfirmationPresenter
import feature.responsiblegambling.exclusion.ExclusionView
import freetoplaymodels.GameUiState
import itemmodels.ItemModel
import itempicker.ItemPickerResults
import itempicker.ItemPickerScreen
import items.LinkItemUiState
import items.ToggleItemUiState
import linkspresentation.LinksPresenter
import navigator.ScreenNavigator
import navitemmodels.NavigationItemUiState
import navitemviews.NavigationItemViewHolder
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pickerui.PickerUiInput
import promocards.PromotionCardItem
import rgmenu.ResponsibleGamblingMenuScreen
import screenmodels.ItemUiState
import screens.ItemListFragment
import surveyoptions.SelectionOption
import themechooser.ThemeChooserFragment
import themechooser.ThemeChooserPresenter
import themechooser.ThemeSelection

/** DispatchingClickListener's kinds, each through the row, screen or dialog that sets it on a view. */
@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {

    private val backend = BackendServer().startForApp()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    @After
    fun stop() = backend.close()

    /**
     * A getter, so each use is a new view; a view used twice must be kept in a val.
     */
    private val row get() = TextView(activity)

    private fun <T : Fragment> host(fragment: T): T = fragment.also { activity.supportFragmentManager.beginTransaction().add(R.id.masterContainer, it).commitNow() }

    private fun opened(): Fragment? = topScreen(activity).also { idle() }

    private fun events() = ShadowLog.getLogsForTag("Analytics").filter { it.type == Log.INFO }.map { it.msg }

    /**
     * The last URL that the opened browser screen's web view was asked to load.
     */
    private fun browserUrl() = shadowOf((opened() as BrowserFragment).binding.webView).lastLoadedUrl

    @Test
    fun listRowsHandOnTheirClickArgumentsAndTogglesAndCardsTheStateToBe() {
        val clicked = mutableListOf<Any?>()
        val rows = ClickableItemAdapter { clicked += it }
        val model = object : ItemModel {}
        // A link row hands on its target rules, while any other ItemModel is handed on as itself.
        listOf(LinkItemUiState("Rules", "rules"), model).forEach { item -> row.also { rows.bind(it, item) }.performClick() }
        assertEquals(listOf("rules", model), clicked)
        val toggled = mutableListOf<Any?>()
        // Toggles and promotion cards report the state after the click: checked true gives false,
        // and the card's false gives true.
        row.also { CallbackItemAdapter({ id: Any?, checked: Boolean -> toggled += id to checked }).bind(it, ToggleItemUiState("push", "Push", true)) }.performClick()
        row.also { CallbackItemAdapter(FourArgCallback { id, checked, details, extras -> toggled.add(listOf(id, checked, details, extras)) }).bind(it, PromotionCardItem(7, false, "d", "e")) }.performClick()
        assertEquals(listOf("push" to false, listOf(7, true, "d", "e")), toggled)
        val actions = mutableListOf<Any>()
        // The action row passes its action id share.
        row.also { ActionViewHolder(it, actions::add).bind(ActionUiState("Share", "share")) }.performClick()
        assertEquals(listOf("share"), actions)
    }

    private fun open(screen: Any, args: Any? = null): Fragment {
        activity.navigator.navigate(activity, screen, args, Modality.MODAL)
        idle()
        return activity.getMasterNavigationController().currentFragment!!
    }

    /**
     * Finds the direct child TextView with this exact text and clicks it; a child that is not a
     * TextView fails the cast.
     */
    private fun Fragment.tap(text: String) = (view as ViewGroup).children.first { (it as TextView).text == text }.performClick()

    @Test
    fun theResponsibleGamblingMenuLogsTheRowThenOpensTheExclusionOrTheLimitList() {
        val menu = open(UserScreenType.RESPONSIBLE_GAMBLING_MENU)
        menu.tap("Time-out")
        // Time-out opens the exclusion screen with TIME_OUT args, and Loss limit opens the limit
        // list placeholder.
        assertEquals(ExclusionArgsData(ExclusionType.TIME_OUT), (opened() as ExclusionView).args)
        menu.tap("Loss limit")
        assertEquals("RESPONSIBLE_GAMBLING_LIMIT_LIST", (opened()!!.view as TextView).text)
        // Each row logs RG_Item_Open with its own item name, in tap order.
        assertEquals(listOf("RG_Item_Open(RG_Item_Open=TimeOut)", "RG_Item_Open(RG_Item_Open=Loss)"), events().filter { it.startsWith("RG") })
    }

    @Test
    fun settingsRowsLogTheirEventThenOpenTheirScreen() {
        val settings = open(MenuUserScreenType.SETTINGS)
        settings.tap("Usage statistics")
        assertTrue(opened() is usagesettings.UsageStatisticsScreen)
        // The tap logs exactly one Settings event.
        assertEquals(listOf("Settings_Usage_Stats()"), events().filter { it.startsWith("Settings") })
    }

    @Test
    fun theItemPickerListsTheRowsOfTheTypedQueryAndPublishesThePickedOneAndCloses() {
        val items = listOf(ItemPickerData(1, "Serbia"), ItemPickerData(2, "Croatia"), ItemPickerData(3, "Poland"))
        val picked = ItemPickerResults.selectedItems.test()
        val picker = open(UserDialogScreenType.ITEM_PICKER, PickerUiInput(ItemPickerType.NATIONALITY, null, items))
        val views = { (picker.view as ViewGroup).children.map { it as TextView } }
        // The first child is the search field: IA keeps Serbia and Croatia but not Poland, so
        // matching ignores case.
        views().first().setText("IA")
        assertEquals(listOf("IA", "Serbia", "Croatia"), views().map { it.text.toString() }.toList())
        picker.tap("Croatia")
        // The picked item is published with the picker type and null for the fields it does not
        // have.
        picked.assertValue(ItemPickerItemUiState(2, null, "Croatia", null, null, null, ItemPickerType.NATIONALITY, false))
        // Publishing also closes the picker.
        assertTrue(activity.getMasterNavigationController().currentFragment !is ItemPickerScreen)
    }

    @Test
    fun navigationRowsOpenTheirScreen() {
        val item = NavigationItemUiState("Exclusion", UserScreenType.RESPONSIBLE_GAMBLING_EXCLUSION, ExclusionArgsData(ExclusionType.ACCOUNT_CLOSURE))
        row.also { NavigationItemViewHolder(it, activity).bind(item, true) }.performClick()
        assertEquals(ExclusionArgsData(ExclusionType.ACCOUNT_CLOSURE), (opened() as ExclusionView).args)
        // Changing only the screen type is enough to make the same row open another screen.
        row.also { NavigationItemViewHolder(it, activity).bind(item.copy(screenType = UserScreenType.RESPONSIBLE_GAMBLING_MENU), false) }.performClick()
        assertTrue(opened() is ResponsibleGamblingMenuScreen)
    }

    @Test
    fun gamesBannersAndLinksOpenTheirPageInTheBrowser() {
        // Game, banner and link rows open a BrowserFragment on their URL, and each needs a host
        // fragment that has the matching navigator role.
        row.also { host(FreeToPlayGameScreen()).bindGame(it, GameUiState("https://games.test/wheel")) }.performClick()
        assertEquals("https://games.test/wheel", browserUrl())
        row.also { host(object : Fragment(), BannerNavigator {}).bindBanner(it, BannerUiState("Cup", "https://cdn/cup.png", "https://x/cup")) }.performClick()
        assertEquals("https://x/cup", browserUrl())
        val links = org.koin.core.context.GlobalContext.get().get<LinksPresenter>().apply { attach(host(object : Fragment(), ScreenNavigator {})) }
        row.also { links.bindLink(it, BrowserFragmentArgsData("https://x/rules", "Rules")) }.performClick()
        assertEquals("https://x/rules", browserUrl())
    }

    @Test
    fun surveyOptionsDelayedItemsThemesAndConfirmationButtonsReachTheirScreen() {
        val answers = mutableListOf<String>()
        // Child 1 is the No option, so its value b is passed on.
        SingleSelectionView(activity).apply { setOptions(listOf(SelectionOption("a", "Yes"), SelectionOption("b", "No")), answers::add) }.getChildAt(1).performClick()
        assertEquals(listOf("b"), answers)
        val list = host(ItemListFragment())
        val items = list.itemClicks.test()
        row.also { list.bindRow(it, ItemUiState(3, "Third")) }.performClick()
        // The item click is delayed: nothing arrives until the main looper is moved 300 ms
        // forward.
        items.assertEmpty()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        items.assertValue(ItemUiState(3, "Third"))
        val themes = open(SettingsScreenType.THEME_CHOOSER) as ThemeChooserFragment
        val picked = (themes.presenterLazy.value as ThemeChooserPresenter).selections.test()
        // Laid out at 200 by 80, the view reports its centre, 100 and 40, as the click point.
        val dark = row.apply { layout(0, 0, 200, 80) }
        themes.bindTheme(dark, ThemeChooserType.DARK)
        dark.performClick()
        picked.assertValue(ThemeSelection(ThemeChooserType.DARK, Point(100, 40)))
        val dialog = ConfirmationDialog()
        // row is read twice, so the two buttons are separate views.
        val buttons = DialogButtonsBinding(row, row).also(dialog::bindButtons)
        val actions = (dialog.presenterLazy.value as ConfirmationPresenter).actions.test()
        buttons.secondaryButton.performClick()
        buttons.primaryButton.performClick()
        // Actions arrive in click order, secondary then primary.
        actions.assertValues(ConfirmationAction.SECONDARY, ConfirmationAction.PRIMARY)
    }
}
