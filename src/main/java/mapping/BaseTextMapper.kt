/*
 * Extends basemapper.BaseTextMapper with two String-returning aliases, text and localizeString,
 * each returning the parent's localize result unchanged.
 */
package mapping

import localization.LocalizationManager

/**
 * A mapper that writes the app's texts through the LocalizationManager; [mask] is the default-argument mask of the
 * compiled call, which passes every argument.
 */
open class BaseTextMapper(localizationManager: LocalizationManager, mask: Int = 0) :
    basemapper.BaseTextMapper(localizationManager) {

    fun text(key: String): String = localize(key)

    fun localizeString(key: String): String = localize(key)
}
