/*
 * Keeps the last wallet fetched from UserService in a state flow and exposes its balance as a
 * flow.
 */
package wallet

import com.norrivia.user.data.rest.model.ApiWallet
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import user.UserService

/**
 * The user's wallet as last loaded from the backend: [balance] gives its balance now and after each [refresh].
 */
class WalletRepository(private val userService: UserService) {

    val wallet = MutableStateFlow<ApiWallet?>(null)

    /**
     * Nothing is emitted until the first successful refresh, because the initial null is filtered
     * out.
     */
    val balance: Flow<Double> = wallet.filterNotNull().map { it.balance }

    /**
     * Stores the wallet only on success, when the returned Single is subscribed; an error leaves
     * the old value.
     */
    fun refresh(): Single<ApiWallet> = userService.wallet().doOnSuccess { wallet.value = it }
}
