/*
 * Builds the welcome bonus rows from an input, keeping the bonus list as given. The localized
 * footer is added only when the list is not empty. toUiItems turns each bonus into its toString
 * text.
 */
package app.bonus.welcome.mapper

import app.bonus.welcome.model.WelcomeBonusItemsInput
import localization.LocalizationManager

/** The welcome bonus rows: a row per bonus, and the footer with the terms. */
class WelcomeBonusItemsMapper(private val localization: LocalizationManager) {

    class Items(val bonuses: List<*>, val footer: CharSequence?)

    /**
     * The footer key is looked up even for an empty list, and the result is then dropped to null.
     */
    fun map(input: WelcomeBonusItemsInput): Items =
        Items(input.bonuses, localization.localize("bonus.welcome_offer.footer").takeIf { input.bonuses.isNotEmpty() })

    companion object {
        @JvmStatic
        fun toUiItems(items: Items): List<CharSequence> = items.bonuses.map { it.toString() }
    }
}
