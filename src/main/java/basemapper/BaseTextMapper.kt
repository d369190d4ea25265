/*
 * Gives mappers that subclass it two string lookups, both read from the injected manager.
 */
package basemapper

import localization.LocalizationManager

/**
 * A mapper that writes the app's texts through the LocalizationManager.
 */
open class BaseTextMapper(val localizationManager: LocalizationManager) {

    fun localize(key: String): String = localizationManager.getString(key)

    /**
     * Passes its arguments on to getString with the spread operator.
     */
    fun localizeWithArgs(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
