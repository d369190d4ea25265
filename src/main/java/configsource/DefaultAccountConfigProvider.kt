/*
 * Maps each backend account config to an AccountConfig that keeps only the currency, leaving every
 * other setting at its default.
 */
package configsource

import config.AccountConfig
import config.AccountConfigProvider
import config.DepositConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.text.NumberFormat
import java.util.Locale

/**
 * The account config that amounts are shown with: the market's currency, from the backend's account config, and
 * amounts with two decimals.
 */
class DefaultAccountConfigProvider(depositConfig: DepositConfig) : AccountConfigProvider {

    /**
     * Each collection triggers a new fetch. Locale.ROOT with at least two decimals formats 5 as
     * "5.00" and 1.125 as "1.125".
     */
    val configFlow: Flow<AccountConfig> = depositConfig.accountConfig.map { config ->
        AccountConfig(NumberFormat.getNumberInstance(Locale.ROOT).apply { minimumFractionDigits = 2 }, config.currency)
    }
}
