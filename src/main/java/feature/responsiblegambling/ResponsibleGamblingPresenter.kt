/*
 * Presenter for the responsible gambling screen. On each resume it pushes the current time to the
 * user manager. On subscription it takes the first account config, passes it with
 * ResponsibleGamblingStateMapper to i_2, observes on the main thread and delivers the result to
 * the fragment through a ViewStateConsumer, with errors logged.
 */
package feature.responsiblegambling

import background.BackgroundSchedulers
import config.AccountConfigProvider
import configsource.DefaultAccountConfigProvider
import consumers.ViewStateConsumer
import errorhandling.LoggingErrorConsumer
import extensions.addDisposable
import gamblingmapper.ResponsibleGamblingMapper
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.i_2
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvp.Presenter
import presentation.BasePresenter
import user.DefaultUserManager
import app.user.UserManager

class ResponsibleGamblingPresenter(
    val mapper: ResponsibleGamblingMapper,
    val configProvider: AccountConfigProvider,
    val userManager: UserManager,
) : BasePresenter(), Presenter {
    override fun onResume() {
        super.onResume()
        // Hands the current time to the user manager
        val manager = userManager as DefaultUserManager
        // Emitted on every resume, so subscribers of timestampSubject see one timestamp per return
        // to the screen. The cast requires the injected manager to be a DefaultUserManager.
        manager.timestampSubject.onNext(System.currentTimeMillis())
    }

    override fun subscribeToData() {
        val configSource = (configProvider as DefaultAccountConfigProvider).configFlow.asObservable()
        // firstOrError keeps only the first config emitted and then stops listening. If the flow
        // completes without emitting, the Single fails with NoSuchElementException.
        val config = configSource.firstOrError().subscribeOn(BackgroundSchedulers.io)
        val stateMapper = ResponsibleGamblingStateMapper(this)
        val state = i_2(config, stateMapper, 1).observeOn(AndroidSchedulers.mainThread())
        val view = requireView() as ResponsibleGamblingFragment
        val observer = v0_2(ViewStateConsumer(27, view), 4, LoggingErrorConsumer(Logger.tree, 3))
        state.subscribe(observer)
        // Adding the observer to the presenter's disposables ties the subscription to the
        // presenter's lifetime.
        disposables.addDisposable(observer)
    }
}
