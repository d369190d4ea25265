package settingspresentation

import analytics.AnalyticsTracker
import mvp.BasePresenter
import settingsmenu.SettingsMenuActions

/** The settings menu's presenter: the screens its rows open are logged with [analyticsTracker]. */
class SettingsPresenter(val analyticsTracker: AnalyticsTracker) : BasePresenter(), SettingsMenuActions
