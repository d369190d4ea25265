package verification

import analytics.AnalyticsTracker
import localization.LocalizationManager

/** The identity verification's presenter: its analytics, its texts ([resources]) and its view. */
class VerifyIdentityPresenter(val analytics: AnalyticsTracker, val resources: Resources, private val view: () -> Any?) {

    fun view(): Any? = view()

    class Resources(val localizer: Localizer)

    class Localizer(private val localization: LocalizationManager) {
        fun text(key: String, vararg args: Any?): CharSequence = localization.localize(key, *args)
    }
}
