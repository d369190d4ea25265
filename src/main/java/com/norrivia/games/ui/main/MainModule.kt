/*
 * Wires the main screen. Root singletons cover localization, resources, platform config and HTTP,
 * and a MainActivity scope holds the presenter, the country config and the navigator. The
 * navigator receives screenOf, which turns a screen key and its arguments into a Fragment. Known
 * keys map to their own fragments, and any other key becomes a PlainScreen titled by screenTitle.
 */
package com.norrivia.games.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import app.debug.DebugToolsScreen
import app.registration.RegistrationScreen
import app.serbia.config.SerbiaAppConfig
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.games.R
import com.norrivia.games.navigator.AppScreenType
import com.norrivia.games.navigator.SportAppScreenType
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.core.fragment.browser.BrowserFragment
import com.norrivia.user.feature.money.browser.model.MoneyTransferBrowserArgsData
import com.norrivia.user.navigation.BonusUserScreenType
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserScreenType
import config.PlatformConfig
import countryconfig.CountryConfigProvider
import http.OkHttpClientProvider
import mainscreen.MainPresenter
import mainscreen.PlainScreen
import navigator.AppNavigator
import navigator.AppNavigatorImpl
import obnetia.details.ObnetiaDetailsFragment
import obnetia.details.ObnetiaScreenType
import obnetia.map.ObnetiaMapScreen
import org.koin.dsl.module
import screen.MainPresenterImpl
import ui.ResourceProvider

/**
 * The main activity's scope: its presenter, the country config and its navigator. The screens that the app does
 * not hold yet open as plain screens with their names. At the root, the resource provider that presenters take, and
 * the backend's address and the HTTP client that the app's API clients take.
 */
val mainModule = module {
    // Root singletons live as long as the Koin context and are built on first request; each get()
    // resolves one constructor argument by its declared type.
    single { localization.LocalizationManager(get()) }
    single { resources.ResProvider(get()) }
    single { ResourceProvider(get()) }
    single { PlatformConfig() }
    single { OkHttpClientProvider() }
    single { http.BackendCalls(get(), get()) }
    // Definitions in this scope exist once per MainActivity scope instance, so each activity gets
    // its own presenter, country config and navigator, released when its scope closes.
    scope<MainActivity> {
        scoped<MainPresenter> { MainPresenterImpl() }
        scoped<CountryConfigProvider> { SerbiaAppConfig() }
        // getSource() returns the scope's source, which is the MainActivity itself; screenOf is
        // passed as a function reference for the navigator to call.
        scoped<AppNavigator> { AppNavigatorImpl(::screenOf, getSource()) }
    }
}

/**
 * The when compares screen with each key using equals, from top to bottom. Constants of different
 * enum types are never equal, so each branch matches exactly one key.
 */
private fun screenOf(context: Context, screen: Any, args: Any?): Fragment = when (screen) {
    SettingsScreenType.DEBUG_TOOLS -> DebugToolsScreen().withArgs(args)
    MenuUserScreenType.OBNETIA_MAP -> ObnetiaMapScreen().withArgs(args)
    ObnetiaScreenType.DETAILS -> ObnetiaDetailsFragment().withArgs(args)
    UserScreenType.REGISTRATION -> RegistrationScreen().withArgs(args)
    UserScreenType.ID_VERIFICATION -> identity.verification.IdentityVerificationFragment().withArgs(args)
    UserScreenType.NOTIFICATIONS_HUB -> tornetec.TorneTecFragment().withArgs(args)
    UserScreenType.RESPONSIBLE_PLAY -> feature.responsiblegambling.ResponsibleGamblingFragment().withArgs(args)
    UserScreenType.RESPONSIBLE_GAMBLING_EXCLUSION -> feature.responsiblegambling.exclusion.ExclusionView().withArgs(args)
    UserDialogScreenType.RESPONSIBLE_GAMBLING_EXCLUSION_DIALOG -> feature.responsiblegambling.exclusion.ExclusionDialog().withArgs(args)
    UserScreenType.RESET_PASSWORD -> app.auth.ResetPasswordFragment().withArgs(args)
    UserDialogScreenType.TRANSACTION_CANCEL_DIALOG -> app.transactioncancel.CancelConfirmDialog().withArgs(args)
    UserScreenType.WITHDRAW -> app.withdraw.WithdrawFragment().withArgs(args)
    BonusUserScreenType.DEPOSIT -> app.money.deposit.DepositFragment().withArgs(args)
    UserDialogScreenType.MONEY_TRANSFER_ELIGIBILITY_DIALOG -> app.ui.DepositEligibilityScreen().withArgs(args)
    UserDialogScreenType.MONEY_TRANSFER_RESULT_DIALOG -> app.money.MoneyTransferResultDialog().withArgs(args)
    UserScreenType.RESPONSIBLE_GAMBLING_MENU -> rgmenu.ResponsibleGamblingMenuScreen().withArgs(args)
    MenuUserScreenType.SETTINGS -> settingsmenu.SettingsMenuScreen().withArgs(args)
    // From here on, branches without withArgs build their fragment with nothing taken from args,
    // whatever the caller passed.
    SettingsScreenType.THEME_CHOOSER -> themechooser.ThemeChooserFragment()
    SettingsScreenType.LANGUAGE -> languagechooser.LanguageChooserScreen()
    UserScreenType.TRANSACTIONS_MENU -> transactions.TransactionsScreen()
    MenuUserScreenType.ACCOUNT -> accountmenu.AccountMenuScreen()
    UserDialogScreenType.ITEM_PICKER -> itempicker.ItemPickerScreen().withArgs(args)
    SettingsScreenType.STATISTICS -> usagesettings.UsageStatisticsScreen()
    com.norrivia.menu.settings.navigation.SettingsUserScreenType.MARKETING_CONSENT -> checkboxes.CheckboxListFragment()
    com.norrivia.menu.settings.navigation.SettingsUserScreenType.CHANGE_PHONE_NUMBER -> userdetails.UserDetailsView()
    // The cast throws when args is null or is not a BrowserFragmentArgsData, so a browser request
    // must always carry one.
    CoreUiScreenType.BROWSER -> BrowserFragment.newInstance(args as BrowserFragmentArgsData)
    // toBrowserArgs turns money-transfer arguments into plain browser arguments, so both keys open
    // the same BrowserFragment.
    UserScreenType.MONEY_TRANSFER_BROWSER -> BrowserFragment.newInstance((args as MoneyTransferBrowserArgsData).toBrowserArgs())
    else -> PlainScreen.newInstance(screenTitle(context, screen))
}

/**
 * Only two tab keys get a localized title. Any other key shows its toString, which for an enum
 * without an override is the constant's name; for example, a constant FOO shows FOO.
 */
private fun screenTitle(context: Context, screen: Any): CharSequence = when (screen) {
    SportAppScreenType.DEFAULT -> context.getString(R.string.bottom_sport)
    AppScreenType.TAB_NAPOLEON_HUB -> context.getString(R.string.bottom_napoleon_hub)
    else -> screen.toString()
}
