/*
 * Holds two reusable RxJava functions for the deposit screen: one combines its five sources, and
 * the other keeps only deposit results.
 */
package app.money.deposit

import accountconfig.UserFeatureAccountConfig
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate
import results.MoneyTransferResult

object DepositFunctions {

    /** The wallet, account config, screen state, methods offered and Transaks flag, as the screen's data. */
    @JvmField
    val STATE_COMBINER = Function5<ApiWallet, UserFeatureAccountConfig, DepositState, Any, Boolean, DepositScreenData> { wallet, _, state, methods, transaks ->
        @Suppress("UNCHECKED_CAST")
        DepositScreenData(wallet, methods as List<MoneyTransferType>, state, transaks)
    }

    /** The results of deposits. */
    @JvmField
    val RESULT_FILTER = Predicate<Any> { it is MoneyTransferResult && it.type.name.startsWith("DEPOSIT") }
}
