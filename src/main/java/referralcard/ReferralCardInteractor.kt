package referralcard

import localization.LocalizationManager

/** The refer-a-friend card's data and its texts' [mapper]. */
class ReferralCardInteractor(val mapper: Mapper) {

    class Mapper(val localizer: Localizer)

    class Localizer(private val localization: LocalizationManager) {
        fun text(key: String, vararg args: Any?): CharSequence = localization.localize(key, *args)
    }
}
