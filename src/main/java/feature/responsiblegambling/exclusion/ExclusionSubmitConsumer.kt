/*
 * Carries out a confirmed exclusion and supplies the presenter's screen info. accept marks the
 * presenter as loading, reads the date and time-out period from its state, and builds a
 * Completable chosen by the ordinal of argsData.type. It then observes the result on the main
 * thread and registers the subscription in presenter.disposables, so it shares the presenter's
 * lifetime. apply serves loadState's one-shot mapping.
 */
package feature.responsiblegambling.exclusion

import account.AccountConfig
import app.user.UserManagerImpl
import app.user.UserRequestFunction
import com.google.android.gms.internal.measurement.SelfExclusionRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import completables.DeferredCompletable
import config.DepositConfig
import disposables.DisposableUtils
import errors.UnmatchedBranchException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import kotlinx.coroutines.rx3.asObservable
import mapper.ExclusionMapper
import operators.FlatMapFunction
import rxutils.ObservableUtils
import uimodel.ExclusionArgsState

/**
 * One class implements both interfaces, so the presenter uses it for confirm events and for
 * screen-info mapping.
 */
class ExclusionSubmitConsumer(
    val presenter: ExclusionPresenter
) : Consumer<Boolean>, Function<AccountConfig, ExclusionArgsState> {
    override fun accept(confirmed: Boolean) {
        // accept itself never checks isLoading, so every emitted value starts a new request.
        presenter.setLoading(true)

        val state = presenter.stateHolder.currentState()
        val userManager = presenter.userManager
        val date = state.date
        val timeOutPeriodType = state.timeOutPeriodType
        // Branches follow the declaration order of ExclusionType.
        val completable: Completable = when (presenter.argsData.type.ordinal) {
            0 -> {
                // This branch requires an end date. If getEndDate returns null,
                // IllegalStateException is thrown before any request is built.
                val time = checkNotNull(ExclusionMapper.getEndDate(timeOutPeriodType, date))
                val userManagerImpl = userManager as UserManagerImpl
                // firstOrError reads only the current user config. The request is built from that
                // single value.
                val userConfig = (userManagerImpl.depositConfig as DepositConfig).userConfigFlow.asObservable().firstOrError()
                SingleFlatMapCompletable(userConfig, FlatMapFunction(userManagerImpl, 27, time))
            }

            1, 2 -> {
                // Unlike branch 0, a null end date is passed on unchecked here.
                val time = ExclusionMapper.getEndDate(timeOutPeriodType, date)
                val userManagerImpl = userManager as UserManagerImpl
                val userConfig = (userManagerImpl.depositConfig as DepositConfig).userConfigFlow.asObservable().firstOrError()
                SingleFlatMapCompletable(userConfig, SelfExclusionRequest(userManagerImpl, 27, time))
            }

            3 -> {
                // Closing the account needs neither the date nor the period from the state.
                val request = CloseAccountRequest()
                val userManagerImpl = userManager as UserManagerImpl
                val requestFunction = UserRequestFunction(userManagerImpl, 2, request)
                ObservableUtils.wrapRequest(DeferredCompletable(1, requestFunction), userManagerImpl)
            }

            else -> throw UnmatchedBranchException(0)
        }

        // Completion and error callbacks run on the main thread, where the presenter touches its
        // view.
        val observed = completable.observeOn(AndroidSchedulers.mainThread())
        val observer = v0_2(ExclusionPresenterConsumer(presenter, 2), 3, ExclusionPresenterAction(presenter, 0))
        observed.subscribe(observer)
        DisposableUtils.add(presenter.disposables, observer)
    }

    /**
     * The config only triggers the mapping. The result depends solely on argsData.type.
     */
    override fun apply(config: AccountConfig): ExclusionArgsState {
        return ExclusionArgsState(
            presenter.mapper.mapScreenInfo(presenter.argsData.type)
        )
    }
}
