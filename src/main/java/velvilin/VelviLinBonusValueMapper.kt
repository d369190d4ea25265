/*
 * Makes the base text mapper's localization public, alongside the bonus type mapper, for building
 * a promotion's value texts.
 */
package velvilin

import basemapper.BaseTextMapper
import bonustype.BonusTypeMapper
import localization.LocalizationManager

/**
 * Texts and icon of an active promotion's value.
 */
class VelviLinBonusValueMapper(localizationManager: LocalizationManager, val bonusTypeMapper: BonusTypeMapper) :
    BaseTextMapper(localizationManager) {

    /**
     * args are spread into localizeWithArgs, so they fill the key's placeholders in order.
     */
    fun formatString(key: String, vararg args: Any?): String = localizeWithArgs(key, *args)

    fun getString(key: String): String = localize(key)
}
