package rgmenu

import analytics.AnalyticsTracker
import mvp.BasePresenter

/** The responsible gambling menu's presenter: its rows' taps are logged with [analyticsTracker]. */
class ResponsibleGamblingMenuPresenter(val analyticsTracker: AnalyticsTracker) : BasePresenter()
