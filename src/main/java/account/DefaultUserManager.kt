/*
 * Carries out the user's account work against the backend. Registration and password reset go
 * through the user service, while the profile, responsible-gambling exclusions and account closing
 * are direct calls through the backend-calls helper, each sent with the current user id. A
 * registration that returns a user id starts the session and closing the account ends it, so
 * anything observing the session sees sign-in and sign-out. The profile is cached in a behavior
 * subject that each load refills, and wallet refreshes wait on a timer first. Every call is a lazy
 * Rx source, so nothing reaches the backend until it is subscribed.
 */
package account

import accountconfig.UserFeatureAccountConfigProvider
import app.auth.TaskHandler
import app.user.UserManager
import com.google.gson.JsonObject
import com.norrivia.user.data.model.UserProfile
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.ApiTransaction
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import com.norrivia.user.data.rest.model.requests.IdentityProviderBodyRequest
import errors.ErrorReporter
import http.BackendCalls
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import org.joda.time.DateTime
import user.UserService
import wallet.WalletRepository
import java.util.concurrent.TimeUnit

/**
 * The app's user manager: the registration calls to the backend through [userService], the configs that they
 * follow from [configProvider], the user's wallet, and the signed-in user with the calls made for it (its profile,
 * responsible gambling's exclusions and the closing of its account).
 */
class DefaultUserManager(
    val configProvider: UserFeatureAccountConfigProvider,
    val userService: UserService,
    private val calls: BackendCalls,
) : UserManager {

    /** The signed-in user: registering an account signs it in. */
    private val session = UserSession()

    /**
     * Always returns the same session instance, so its observers see every start and end that this
     * manager makes.
     */
    fun getSession(): UserSession = session

    /** The signed-in user's id, null for a guest. */
    fun userId(): String? = session.current.userId

    /**
     * Holds only the latest profile loaded; it stays empty until the first successful load, and a
     * failed load puts nothing in it.
     */
    private val profile = BehaviorSubject.create<UserProfile>()

    /** When the user last saw the responsible play's limits, in epoch milliseconds. */
    val timestampSubject: BehaviorSubject<Long> = BehaviorSubject.create()

    /** Loads the signed-in user's profile from the backend, which [observeUserProfile] then gives too. */
    fun updatePlayerInfo(): Observable<UserProfile> = Observable.fromCallable {
        // Runs on the subscribing thread with the user id as it is at that moment; every
        // subscription makes a new request, and its result is both emitted and cached.
        calls.call("GET", "user/profile", null, userId(), UserProfile::class.java).also(profile::onNext)
    }

    /** The signed-in user's profile, loaded when none is yet. */
    fun observeUserProfile(): Observable<UserProfile> =
        if (profile.hasValue()) profile else updatePlayerInfo().subscribeOn(Schedulers.io()).ignoreElements().andThen(profile)

    /** The account config's provider, which also gives the user's config. */
    val depositConfig: UserFeatureAccountConfigProvider
        get() = configProvider

    /** Keeps the user from playing until [endDate]. */
    fun timeOut(endDate: DateTime): Completable = exclusion("responsible-gambling/time-out", endDate)

    /** Excludes the user until [endDate], or for good without one. */
    fun selfExclude(endDate: DateTime?): Completable = exclusion("responsible-gambling/self-exclusion", endDate)

    /**
     * Both exclusion kinds share this call; a null end date is sent as a null endDate, any other
     * as epoch milliseconds, and the response is read and dropped.
     */
    private fun exclusion(path: String, endDate: DateTime?) = Completable.fromAction {
        calls.call("POST", path, mapOf("endDate" to endDate?.millis), userId(), JsonObject::class.java)
    }

    /** Closes the user's account, which signs the user out. */
    fun closeAccount(request: CloseAccountRequest): Completable = Completable.fromAction {
        // The session ends only after this call returns; if the call throws, the Completable fails
        // and the user stays signed in.
        calls.call("POST", "account/close", request, userId(), JsonObject::class.java)
        session.end()
    }

    /**
     * Built once from the user service; observeAccountState skips its null wallet, so nothing is
     * emitted before the first load.
     */
    val walletRepository = WalletRepository(userService)

    /** The user's wallet as loaded, now and after each refresh. */
    fun observeAccountState(): Observable<ApiWallet> = walletRepository.wallet.filterNotNull().asObservable()

    /** Loads the wallet again after [delayMillis]; [force] asks for it even when a refresh is under way. */
    fun refreshBalance(force: Boolean, delayMillis: Long): Completable =
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS).andThen(walletRepository.refresh().ignoreElement())

    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        userService.validateRegistration(data)

    /**
     * Only a success with a non-null user id starts the session, using that id's string form; any
     * other result leaves the session as it was.
     */
    fun register(data: UserRegistrationData): Single<RegisterResponseData> =
        userService.register(data).doOnSuccess { answer -> answer.userId?.let { session.start(it.toString()) } }

    /** Loads the user's wallet again, now. */
    fun refresh(): Disposable = refreshBalance(true, 0L).subscribe({}, ErrorReporter())

    /**
     * Receives this manager while it is still being constructed; the fields declared above it are
     * already set by then.
     */
    val userInteractor = app.user.UserInteractor(this)

    fun resetPassword(email: String): Completable = userService.resetPassword(email)

    /** The page where the user signs in with the request's identity provider. */
    @Suppress("UNCHECKED_CAST")
    fun createIdentityProviderIntent(request: IdentityProviderBodyRequest) =
        TaskHandler(17, request).apply(userService) as Single<UserService.ProviderIntent>

    /**
     * The TaskHandler must give a Completable for this request, or the cast throws.
     */
    fun submitRegulatorData(request: ApiRegulatorDataBodyRequest) = TaskHandler(18, request).apply(userService) as Completable

    /**
     * Same as the regulator submission: the handler's result must be a Completable.
     */
    fun submitLicense(request: ApiLicenseBodyRequest) = TaskHandler(19, request).apply(userService) as Completable

    fun cancelTransaction(transactionId: String): Single<ApiTransaction> = userService.cancelTransaction(transactionId)
}
