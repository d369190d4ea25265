/*
 * Hosts the main screen: a bottom bar over a tab navigation controller, plus a master-selected and
 * a secondary stack controller that get first say on back. The bottom bar items come from the
 * country config, and their positions are also the tab indices. Back presses go through the master
 * controller, then the secondary one, then the current tab, and finish the activity only when none
 * of them acts. A master pop also trims the shared screens subject in MainPresenterImpl. A launch
 * or new intent carrying MainActivityArgsData opens its screen modally.
 */
package com.norrivia.games.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import callback.BottomNavigationSyncCallback
import com.bumptech.glide.d_2
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.snackbar.SnackbarDuration
import com.norrivia.games.navigator.AppScreenType
import com.norrivia.games.navigator.SportAppScreenType
import com.norrivia.games.ui.main.model.MainActivityArgsData
import com.norrivia.games.ui.main.model.MainBottomNavigationItem
import app.serbia.config.SerbiaAppConfig
import controller.BaseMviController
import controller.WindowInsetsListener
import countryconfig.CountryConfigProvider
import databinding.ActivityMainBinding
import app.inject.DependencyFactory
import listener.BackStackListener
import mainscreen.BottomNavigationInsetsListener
import mainscreen.MainActivityActions
import mainscreen.MainPresenter
import mainscreen.MainView
import mapper.MapperFunction
import navigation.StackNavigationController
import navigation.StackNavigationControllerProvider
import navigation.TabNavigationController
import navigation.TabNavigationControllerProvider
import prefs.AppPrefs
import routing.DepositNavigator
import screen.BaseActivity
import screen.MainPresenterImpl
import snackbar.SnackbarHost

class MainActivity :
    BaseActivity<ActivityMainBinding, MainPresenter>(ActivityMainBinding::inflate),
    MainView,
    SnackbarHost {

    /**
     * Built on first access; the cast throws ClassCastException if the factory returns anything
     * other than a MainPresenter.
     */
    override val presenter: MainPresenter by lazy { DependencyFactory(this, 3).invoke() as MainPresenter }

    /**
     * Every use below casts this to SerbiaAppConfig, so a provider of any other type makes those
     * calls throw ClassCastException.
     */
    private val countryConfig: CountryConfigProvider by lazy { DependencyFactory(this, 5).invoke() as CountryConfigProvider }

    // The tab count is read when the activity is constructed
    override val navigationController: TabNavigationController by lazy(
        TabNavigationControllerProvider(
            (countryConfig as SerbiaAppConfig).bottomNavigationItems.size,
            this,
            MainActivityActions(this, 0)
        )
    )

    /**
     * The first controller navigateBack consults; getMasterNavigationController exposes it.
     */
    private val masterSelectedNavigationController: StackNavigationController by AppPrefs.navigationControllerLazy(this)

    val secondaryController: StackNavigationController by lazy(StackNavigationControllerProvider(this, 1))

    /**
     * Fallback action text color used by showSnackbar when the caller passes none.
     */
    private val color: Int by lazy(MapperFunction(5, this))

    override fun getMasterNavigationController(): StackNavigationController {
        return masterSelectedNavigationController
    }

    override suspend fun showSnackbar(
        resId: Int?,
        title: String?,
        message: String?,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        indefinite: Boolean,
        duration: SnackbarDuration?,
        actionTextColor: Int?
    ) {
        // All arguments are forwarded unchanged except a null actionTextColor, which becomes
        // color.
        snackbarDelegate.showSnackbar(
            resId,
            title,
            message,
            actionLabel,
            onAction,
            indefinite,
            duration,
            actionTextColor ?: color
        )
    }

    override fun navigateBack() {
        // All three current fragments are read before any pop, so the tab fragment checked in the
        // last branch is the one shown when back was pressed.
        val controller = navigationController.currentFragment as? BaseMviController<*, *>
        val selectedController = masterSelectedNavigationController.currentFragment as? BaseMviController<*, *>
        val topController = secondaryController.currentFragment as? BaseMviController<*, *>
        when {
            selectedController != null && selectedController.canNavigateBack() -> selectedController.navigateBack()

            // Reached only when the master's current fragment can't handle back itself;
            // popBackStack returning true means an entry was removed.
            masterSelectedNavigationController.popBackStack() -> {
                // The opened screens are kept in the presenter's shared subject
                val subject = MainPresenterImpl.screensSubject
                // The !! throws if the subject holds no value. On an empty list removeFirstOrNull leaves
                // it empty.
                val screens = subject.value!!.toMutableList()
                // For example, [A, B, C] is published as [B, C].
                screens.removeFirstOrNull()
                // A copy is published rather than the list held by the subject, so subscribers
                // receive a new value.
                subject.onNext(screens)
            }

            topController != null && topController.canNavigateBack() -> topController.navigateBack()

            // A successful secondary pop ends the handling; only when it had nothing to pop do the
            // tab fragment and then the tab stack get a turn.
            !secondaryController.popBackStack() -> {
                if (controller != null && controller.canNavigateBack()) {
                    controller.navigateBack()
                } else if (!navigationController.popBackStack()) {
                    // Reached only when no controller consumed the back press.
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // With no extra or a null screenData, nothing happens.
        newIntent.getParcelableExtra<MainActivityArgsData>("activity_args_data")?.screenData?.let { screenData ->
            navigator.navigate(this, screenData.screenType, screenData.args, Modality.MODAL)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only on a fresh start; after recreation the bundle is non-null, so the launch intent's
        // screen is not opened a second time.
        if (savedInstanceState == null) {
            intent?.getParcelableExtra<MainActivityArgsData>("activity_args_data")?.screenData?.let { screenData ->
                navigator.navigate(this, screenData.screenType, screenData.args, Modality.MODAL)
            }
        }
    }

    override fun ActivityMainBinding.setupViews() {
        mainContainer.setOnApplyWindowInsetsListener(WindowInsetsListener(4, this))

        val bottomNavigationView = itemBottomNavigationMain
        // Keeps the bottom bar in step when tabs are changed through the controller.
        navigationController.tabSelectionCallback = BottomNavigationSyncCallback(24, bottomNavigationView)

        // The one listener returned here is stored on the tab controller and reused for child
        // controllers below.
        val transitionListener = d_2.o(navigationController)
            .also { navigationController.transitionListener = it }
        // Tabs that are already resumed need the listener as well
        navigationController.fragments
            .filter { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
            .forEach { it.childNavigationController.transitionListener = transitionListener }

        bottomNavigationView.setOnApplyWindowInsetsListener(BottomNavigationInsetsListener())
        // The Boolean result of onBottomNavigationItemSelected is returned to the bar for each
        // selection.
        bottomNavigationView.setOnItemSelectedListener(::onBottomNavigationItemSelected)
        bottomNavigationView.setOnItemReselectedListener(MainActivityActions(this@MainActivity, 1))

        // The master and secondary controllers each get their own listener, separate from the tab
        // one.
        masterSelectedNavigationController.transitionListener =
            BackStackListener(3, masterSelectedNavigationController)
        secondaryController.transitionListener = d_2.o(secondaryController)
    }

    /**
     * navItemId is a position in bottomNavigationItems and must lie in 0 until its size. For
     * example, with [HOME, SPORT], id 1 opens SportAppScreenType.DEFAULT through DepositNavigator
     * and returns false, so no tab is selected. Id 0 selects tab 0 and returns true.
     */
    fun onBottomNavigationItemSelected(navItemId: Int): Boolean {
        return when ((countryConfig as SerbiaAppConfig).bottomNavigationItems[navItemId]) {
            MainBottomNavigationItem.SPORT -> {
                DepositNavigator.navigate(this, SportAppScreenType.DEFAULT, null, 6)
                false
            }

            MainBottomNavigationItem.NAPOLEON_HUB -> {
                DepositNavigator.navigate(this, AppScreenType.TAB_NAPOLEON_HUB, null, 6)
                false
            }

            else -> {
                // Valid because the tab count was taken from the size of the same list.
                navigationController.selectTab(navItemId, true)
                true
            }
        }
    }

    fun selectNavigationItem(item: MainBottomNavigationItem) {
        // indexOf gives -1 for an item not in the list, and the lookup at -1 then throws
        // IndexOutOfBoundsException.
        val selectedItemId = (countryConfig as SerbiaAppConfig).bottomNavigationItems.indexOf(item)
        onBottomNavigationItemSelected(selectedItemId)
        // Moves the bar to the item even when the handler returned false.
        binding.itemBottomNavigationMain.selectItemAt(selectedItemId)
    }
}
