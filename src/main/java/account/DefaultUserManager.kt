package account

import accountconfig.UserFeatureAccountConfigProvider
import app.user.UserManager
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.ApiTransaction
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import errors.ErrorReporter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.d_2
import user.UserService
import wallet.WalletRepository
import java.util.concurrent.TimeUnit

/**
 * The app's user manager: the registration calls to the backend through [userService], the user's wallet, and the
 * configs that the calls follow from [configProvider].
 */
class DefaultUserManager(val configProvider: UserFeatureAccountConfigProvider, val userService: UserService) : UserManager {

    val walletRepository = WalletRepository(userService)

    /** The user's wallet as loaded, now and after each refresh. */
    fun observeAccountState(): Observable<ApiWallet> = d_2.b(walletRepository.wallet.filterNotNull())

    /** Loads the wallet again after [delayMillis]; [force] asks for it even when a refresh is under way. */
    fun refreshBalance(force: Boolean, delayMillis: Long): Completable =
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS).andThen(walletRepository.refresh().ignoreElement())

    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        userService.validateRegistration(data)

    fun register(data: UserRegistrationData): Single<RegisterResponseData> = userService.register(data)

    /** Loads the user's wallet again, now. */
    fun refresh(): Disposable = refreshBalance(true, 0L).subscribe({}, ErrorReporter())

    fun resetPassword(email: String): Completable = userService.resetPassword(email)

    fun cancelTransaction(transactionId: String): Single<ApiTransaction> = userService.cancelTransaction(transactionId)
}
