/*
 * Koin definitions for the menus, the bingo feed and the push inbox. RxSse and BingoFeed are
 * singletons, so every reader shares one feed, while ProfileViewModel and LinksPresenter are new
 * each time. Each of the three menu presenters lives as long as its screen's scope and is shared
 * within it. The property shares the name dispatchModule with the one in app.dispatch, so the
 * import decides which module a caller gets.
 */
package app.dispatch2

import app.profile.ProfileViewModel
import linkspresentation.LinksPresenter
import org.koin.dsl.module
import pushinbox.PushInboxClient
import rgmenu.ResponsibleGamblingMenuPresenter
import rgmenu.ResponsibleGamblingMenuScreen
import settingsmenu.SettingsMenuScreen
import settingspresentation.SettingsPresenter
import sse.BingoFeed
import sse.RxSse
import usermenumapper.UserMenuMapper

/**
 * The user menu's mapper, the bingo feed over server-sent events, the profile's view model, the push SDK's inbox
 * client, the links' presenter, and the presenters of the responsible gambling menu, the settings menu and the theme
 * chooser in their screens' scopes.
 */
val dispatchModule = module {
    single { UserMenuMapper(get()) }
    single { RxSse(get()) }
    single { BingoFeed(get(), get()) }
    factory { ProfileViewModel(get()) }
    factory { LinksPresenter() }
    single { PushInboxClient(get(), get(), get()) }
    scope<ResponsibleGamblingMenuScreen> { scoped { ResponsibleGamblingMenuPresenter(get()) } }
    scope<SettingsMenuScreen> { scoped { SettingsPresenter(get()) } }
    scope<themechooser.ThemeChooserFragment> { scoped { themechooser.ThemeChooserPresenter(get()) } }
}
