/*
 * Registers these parts in Koin. The store, analytics, WAF token manager and splash loader are
 * singles: each is built once on first request and then shared by everyone. The presenters,
 * mappers and view models are factories, so each request builds a fresh one. Resolving them needs
 * a Context, a PlatformConfig and the other dependencies they ask for to be present in the graph.
 */
package app.dispatch3

import accountmenu.AccountMenuPresenter
import accountstore.AccountStore
import analytics.AnalyticsManager
import android.content.Context
import app.limits.LimitsViewModel
import app.user.WafTokenManager
import com.norrivia.activity.splash.SplashLoader
import config.PlatformConfig
import errors.ErrorReporter
import generalsettings.GeneralSettingsPresenter
import generalsettings.GeneralSettingsStateMapper
import identity.IdentityVerificationMapper
import org.koin.dsl.module
import refresh.RefreshViewModel
import session.SessionTracker
import settingsscreen.SettingsPresenter
import settingsui.SettingsStateMapper

/**
 * The parts whose streams TaggedDispatcher serves: the account store, analytics, the WAF token, the settings menus,
 * the identity check's photo step, the deposit limits and their refresh, the splash and the account menu.
 */
val taggedDispatcherModule = module {
    single { AccountStore() }
    single { AnalyticsManager(get(), SessionTracker()) }
    single { WafTokenManager(get<PlatformConfig>().baseUrl, ErrorReporter()) }
    // The splash loader reads the private preferences file named splash, which is the same file
    // anything else asking for that name gets.
    single { SplashLoader(get<Context>().getSharedPreferences("splash", Context.MODE_PRIVATE)) }
    factory { SettingsPresenter(get(), get(), SettingsStateMapper(get())) }
    factory { GeneralSettingsPresenter(GeneralSettingsStateMapper(get())) }
    factory { IdentityVerificationMapper(get()) }
    factory { LimitsViewModel() }
    factory { RefreshViewModel(get(), get()) }
    factory { AccountMenuPresenter() }
}
