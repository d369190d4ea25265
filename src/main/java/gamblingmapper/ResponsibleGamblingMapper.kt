/*
 * A thin wrapper that turns text keys into localized text through the LocalizationManager.
 */
package gamblingmapper

import localization.LocalizationManager

/**
 * The responsible play screen's texts, from [localizer].
 */
class ResponsibleGamblingMapper(val localizer: LocalizationManager) {

    fun localized(key: String): CharSequence = localizer.localize(key)
}
