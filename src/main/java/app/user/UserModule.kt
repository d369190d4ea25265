/*
 * Wires the account graph in Koin. The config, user manager, token repository and retry handler
 * are single instances, while the formatter and mappers are made new for each injection.
 */
package app.user

import account.DefaultUserManager
import accountconfig.UserFeatureAccountConfigProvider
import app.account.AccountMapper
import app.account.BalanceFormatter
import app.text.HighlightedTextMapper
import balance.BalanceMapper
import config.DepositConfig
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pickers.ItemPickerReader
import retry.RetryHandler
import tokens.TokenRepository

/**
 * The user's account: one user manager and one config provider (which also gives the picker lists) per app, and
 * the mappers of the account's texts and rows.
 */
val userModule = module {
    // One DepositConfig answers requests for either interface, so both share its state.
    single { DepositConfig(get()) } binds arrayOf(UserFeatureAccountConfigProvider::class, ItemPickerReader::class)
    single { DefaultUserManager(get(), get(), get()) } bind UserManager::class
    single { TokenRepository(get()) }
    // The handler gets the module's single TokenRepository, with 1 as its second argument.
    single { RetryHandler(get<TokenRepository>(), 1) }
    factory { BalanceFormatter(get(), 0) }
    factory { AccountMapper(get(), get(), BalanceMapper(), get(), get()) }
    factory { HighlightedTextMapper(get(), get()) }
}
