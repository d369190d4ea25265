/*
 * Every public method goes through call, which picks GET when the body is null and POST otherwise.
 * It passes no user id to BackendCalls and parses the answer into the given class. get and post
 * wrap call in Single.fromCallable, so nothing is sent until subscription, and each subscription
 * sends again. Completable methods drop the parsed body with ignoreElement. accountConfig,
 * registrationConfig and featureFlags use call directly and block the calling thread.
 */
package user

import accountconfig.UserFeatureAccountConfig
import app.withdraw.WithdrawConfig
import com.google.gson.JsonObject
import com.norrivia.user.data.model.DepositResponseData
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.rest.model.ApiLimits
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import com.norrivia.user.data.rest.model.ApiTransaction
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiSetLocaleBodyRequest
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import config.RegistrationConfig
import http.BackendCalls
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import obnetia.model.ObnetiaUiState

/**
 * The backend's user calls, made through [calls]. A call that gives a Single runs on the IO scheduler; an answer that is
 * not a success fails with the ApiErrorException that [BackendCalls] throws.
 */
class UserService(private val calls: BackendCalls) {

    /**
     * POSTs the data to registration/validate; the answer has the same type as register's.
     */
    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        post("registration/validate", data, RegisterResponseData::class.java)

    /**
     * POSTs the full registration data to registration.
     */
    fun register(data: UserRegistrationData): Single<RegisterResponseData> =
        post("registration", data, RegisterResponseData::class.java)

    /** Asks the backend to send the password-reset e-mail to [email]. */
    fun resetPassword(email: String): Completable =
        post("password/reset", mapOf("email" to email), JsonObject::class.java).ignoreElement()

    /**
     * Completes once refreshSessionToken succeeds and drops the token. It also fails when the
     * answer has no token field, because reading that field then throws.
     */
    fun refreshSession(): Completable = refreshSessionToken().ignoreElement()

    /** A new session token. */
    fun refreshSessionToken(): Single<String> =
        post("session/refresh", emptyMap<String, Any>(), JsonObject::class.java).map { it.get("token").asString }

    /**
     * POSTs the request to user/locale; the JsonObject answer is dropped.
     */
    fun setLocale(request: ApiSetLocaleBodyRequest): Completable = post("user/locale", request, JsonObject::class.java).ignoreElement()

    /** Tells the backend the user's [locale], through DepositEligibilityInteractor 8. */
    fun sendLocale(locale: String): Completable =
        DepositEligibilityInteractor(8, ApiSetLocaleBodyRequest(locale)).apply(this) as Completable

    /**
     * GETs the limits; UserSessionManager and RefreshCallable load limits through this.
     */
    fun limits(): Single<ApiLimits> = get("limits", ApiLimits::class.java)

    /** The page where the user signs in with [identityProvider], for the request's [body]. */
    fun createIdentityProviderIntent(identityProvider: String, body: Map<String, String?>): Single<ProviderIntent> =
        post("identity/$identityProvider", body, ProviderIntent::class.java)

    /**
     * POSTs the regulator data; only success or failure is kept.
     */
    fun submitRegulatorData(request: ApiRegulatorDataBodyRequest): Completable =
        post("regulator-data", request, JsonObject::class.java).ignoreElement()

    /**
     * POSTs the license request to license, the same path that playerLicense reads with GET.
     */
    fun submitLicense(request: ApiLicenseBodyRequest): Completable =
        post("license", request, JsonObject::class.java).ignoreElement()

    /**
     * A GET of license; it differs from submitLicense's POST only by having a null body.
     */
    fun playerLicense(): Single<ApiPlayerLicenseData> = get("license", ApiPlayerLicenseData::class.java)

    /**
     * An empty map still counts as a body, so this is a POST, not a GET.
     */
    fun spinSession(): Single<JsonObject> = post("spin/session", emptyMap<String, Any>(), JsonObject::class.java)

    /**
     * The game id becomes a path segment, e.g. game g1 posts to spin/games/g1/token; the body map
     * is sent as it is.
     */
    fun gameToken(gameId: String, body: Map<String, String?>): Single<JsonObject> = post("spin/games/$gameId/token", body, JsonObject::class.java)

    /** Loads the account config, on the caller's thread. */
    fun accountConfig(): UserFeatureAccountConfig = call("account/config", null, UserFeatureAccountConfig::class.java)

    /** Loads the registration config, on the caller's thread. */
    fun registrationConfig(): RegistrationConfig = call("registration/config", null, RegistrationConfig::class.java)

    /**
     * GETs the wallet, parsed as ApiWallet.
     */
    fun wallet(): Single<ApiWallet> = get("wallet", ApiWallet::class.java)

    /** A deposit of [amount] by [method] ("online", "paysafe", "transaks"); [requestType] names the provider's flow. */
    fun deposit(amount: Double, method: String, requestType: Int?): Single<DepositResponseData> =
        post("deposits", mapOf("amount" to amount, "method" to method, "requestType" to requestType), DepositResponseData::class.java)

    /** The feature flags of [product], by key. */
    fun featureFlags(product: String): JsonObject = call("flags/$product", null, JsonObject::class.java)

    /**
     * GETs the withdrawal config.
     */
    fun withdrawConfig(): Single<WithdrawConfig> = get("withdrawals/config", WithdrawConfig::class.java)

    /** The shops that withdrawals are paid out at. */
    fun shops(): Single<List<ObnetiaUiState>> = get("shops", Array<ObnetiaUiState>::class.java).map { it.toList() }

    /**
     * POSTs the withdrawal request; the created withdrawal comes back as an ApiTransaction.
     */
    fun withdraw(request: WithdrawalRequestData): Single<ApiTransaction> = post("withdrawals", request, ApiTransaction::class.java)

    /**
     * POSTs an empty body to the cancel path, e.g. id t1 gives transactions/t1/cancel, and returns
     * the transaction as parsed from the answer.
     */
    fun cancelTransaction(transactionId: String): Single<ApiTransaction> =
        post("transactions/$transactionId/cancel", emptyMap<String, Any>(), ApiTransaction::class.java)

    /**
     * The answer of createIdentityProviderIntent, parsed from the backend's JSON; it holds only
     * the url.
     */
    data class ProviderIntent(val url: String)

    /**
     * Waits for subscription to run call on the IO scheduler; anything call throws becomes the
     * Single's error.
     */
    private fun <T : Any> get(path: String, type: Class<T>): Single<T> =
        Single.fromCallable { call(path, null, type) }.subscribeOn(Schedulers.io())

    /**
     * Like get, but with a body, which makes call choose POST.
     */
    private fun <T : Any> post(path: String, body: Any, type: Class<T>): Single<T> =
        Single.fromCallable { call(path, body, type) }.subscribeOn(Schedulers.io())

    /** A GET of [path], or a POST of [body] as JSON. */
    private fun <T : Any> call(path: String, body: Any?, type: Class<T>): T =
        calls.call(if (body == null) "GET" else "POST", path, body, null, type)
}
