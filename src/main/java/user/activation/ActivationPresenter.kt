package user.activation

import analytics.AnalyticsTracker
import mvp.BasePresenter

/** The account activation screen's presenter; failures are logged with [analytics]. */
class ActivationPresenter(@JvmField val analytics: AnalyticsTracker) : BasePresenter()
