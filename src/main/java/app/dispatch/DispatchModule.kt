/*
 * Koin definitions for the account-details and transfer-result mappers, which are built new on
 * each request. It also declares singletons for the bingo repository, the spin games, user import
 * and log upload.
 */
package app.dispatch

import accountdetailsmapper.AccountDetailsMapper
import android.content.Context
import bingo.BingoRepository
import com.google.gson.Gson
import com.norrivia.casino.data.freetoplay.spin.source.local.SpinPreferenceManager
import importuser.UserImporter
import logging.LogUploader
import org.koin.dsl.module
import spin.SpinGameSource
import spin.SpinInteractor
import transferresultmapper.MoneyTransferResultMapper

/**
 * The parts that hand their work to DispatchHolder: the account details and money transfer result mappers, the bingo
 * feed's reader, the spin games, and the push SDK's user import and log upload.
 */
val dispatchModule = module {
    factory { AccountDetailsMapper(get()) }
    factory { MoneyTransferResultMapper(get(), get()) }
    // The Gson instance is built only when the repository first reads the lazy.
    single { BingoRepository(lazy { Gson() }, get()) }
    // Spin preferences live in their own private "spin" file, apart from other stores.
    single { SpinInteractor(SpinPreferenceManager(get<Context>().getSharedPreferences("spin", 0)), SpinGameSource(get())) }
    single { UserImporter(get(), get()) }
    single { LogUploader(get(), get()) }
}
