/*
 * Formats a bonus amount as styled text. Free spins become an uppercased localized label, and
 * other amounts become a formatted number followed by the config currency.
 */
package app.account

import androidx.camera.core.c_2
import androidx.core.text.buildSpannedString
import config.AccountConfig
import localization.LocalizationManager
import mapper.BaseTextMapper

class BalanceFormatter(
    localizationManager: LocalizationManager,
    mode: Int,
) : BaseTextMapper(localizationManager, mode) {

    fun formatBalance(isFreeSpins: Boolean, amount: Double, config: AccountConfig) = buildSpannedString {
        // Free spins are truncated to an integer before insertion, so 3.9 shows as 3.
        if (isFreeSpins) {
            append(
                localizationManager.getString("bonus.overview.balance.free_spins", amount.toInt().toString())
                    .uppercase()
            )
        } else {
            append(config.numberFormat.format(amount))
            c_2.t(this)
            append(config.currency)
        }
    }
}
