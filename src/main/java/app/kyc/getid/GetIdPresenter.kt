/*
 * Holds the repository and a view provider, and builds GetID's launch configuration through
 * KycLaunchConfig. Closing after a timer is handed to an ActionHandler built with this presenter.
 */
package app.kyc.getid

import accountconfig.AccountConfig
import app.handler.ActionHandler
import com.norrivia.user.data.rest.model.ApiUserVerification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kyc.KycLaunchConfig

/** The GetID screen's presenter: the [repository] it refreshes, and its view. */
class GetIdPresenter(val repository: Any, private val view: () -> Any?) {
    /**
     * Calls the provider every time, so it returns whatever view is attached now, which may be
     * null.
     */
    fun currentView(): Any? = view()

    /** What GetID's SDK is launched with for the user's [verification] in the market of [config]. */
    fun launchConfig(verification: ApiUserVerification, config: AccountConfig) = KycLaunchConfig.of(verification, config)

    /** Closes the GetID screen at the first tick of [timer]. */
    fun finishOn(timer: Observable<Long>): Disposable = timer.subscribe(ActionHandler(15, this))
}
