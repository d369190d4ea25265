/*
 * Drives the exclusion screen. loadState takes the first account config only once, maps it through
 * ExclusionSubmitConsumer.apply into screen info, and hands that to the view on the main thread.
 * subscribeToStreams combines the account config, the user profile, the session and the
 * presenter's own stateHolder, maps them to view states on the background scheduler and delivers
 * them on the main thread. It also routes dialog and confirm events from ExclusionEvents, and each
 * confirm starts a submit that calls back into setLoading. stateHolder and accountConfig are the
 * state that showExclusionDialog reads.
 */
package feature.responsiblegambling.exclusion

import account.AccountConfig
import account.AccountConfigProvider
import app.user.UserManager
import app.user.UserManagerImpl
import com.norrivia.user.feature.responsiblegambling.exclusion.exclusiondialog.models.ExclusionDialogArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.CancelReasonType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import com.norrivia.user.navigation.UserDialogScreenType
import conditions.ConditionalUtils
import config.DepositConfig
import databinding.ExclusionViewBinding
import disposables.DisposableUtils
import errorhandlers.LoggingErrorHandler
import handlers.LoggingConsumer
import handlers.LoggingErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.i_2
import kotlinx.coroutines.rx3.asObservable
import lifecycle.Pausable
import logging.Logger
import mapper.ExclusionMapper
import navigation.DepositNavigator
import observers.CallbackObserver
import operators.MapFunction
import org.joda.time.DateTime
import presentation.BasePresenter
import renderers.ViewStateConsumer
import schedulers.AppSchedulers
import selectors.StateMapping
import state.StateHolder

/**
 * argsData.type fixes which exclusion flow the screen runs. The presenter reads it both when
 * building the dialog and when ExclusionSubmitConsumer picks the request.
 */
class ExclusionPresenter(
    val argsData: ExclusionArgsData,
    val mapper: ExclusionMapper,
    val userFeatureAccountConfigProvider: AccountConfigProvider,
    val userManager: UserManager
) : BasePresenter(), Pausable {

    /**
     * Stays null until something assigns it, and nothing in this class does. While it is null,
     * showExclusionDialog returns without doing anything.
     */
    var accountConfig: AccountConfig? = null
    /**
     * Nothing here assigns this. pause disposes it when it is set and then clears it.
     */
    var disposable: CallbackObserver? = null
    /**
     * The screen starts with no time-out period, no date, loading off, no cancel reason and empty
     * text.
     */
    val stateHolder: StateHolder<ExclusionState> = StateHolder(
        ExclusionState(TimeOutPeriodType.NONE, null, false, CancelReasonType.NONE, "")
    )

    override fun loadState() {
        // The provider must actually be a DepositConfig, or this cast throws ClassCastException.
        val accountConfigs = (userFeatureAccountConfigProvider as DepositConfig).accountConfigFlow.asObservable()
        // firstOrError turns the flow into a one-shot read of the current config. If the flow
        // completes before emitting anything, this becomes an error.
        val config = accountConfigs.firstOrError().observeOn(AppSchedulers.background)
        // ExclusionSubmitConsumer is passed here as the AccountConfig-to-ExclusionArgsState
        // function. It ignores the config and builds the screen info from argsData.type alone.
        val screenInfo = i_2(config, ExclusionSubmitConsumer(this), 1).observeOn(AndroidSchedulers.mainThread())
        val view = getView() as ExclusionView
        val observer = v0_2(ViewStateConsumer(28, view), 4, LoggingConsumer(Logger.tree, 9))
        screenInfo.subscribe(observer)
        DisposableUtils.add(disposables, observer)
    }

    /**
     * disposable is cleared after disposing, so a second pause finds null and skips it.
     */
    override fun pause() {
        disposeStreams()
        val observer = disposable
        if (observer != null) {
            DisposableHelper.dispose(observer)
        }
        disposable = null
    }

    override fun subscribeToStreams() {
        val accountConfigs = (userFeatureAccountConfigProvider as DepositConfig).accountConfigFlow.asObservable()
        val emptyAction = Functions.EMPTY_ACTION
        // The config values pass through unchanged. ExclusionPresenterConsumer(this, 0) sees each
        // one as a side effect, and the other callbacks are no-ops.
        val configStream = ObservableDoOnEach(accountConfigs, ExclusionPresenterConsumer(this, 0), Functions.emptyConsumer(), emptyAction, emptyAction)
        val userManager = userManager as UserManagerImpl
        // combineLatest waits until all four sources have emitted once, then emits on every change
        // of any of them. Because stateHolder is one of the sources, each stateHolder.update,
        // including setLoading, produces a new combination.
        val combined = Observable.combineLatest(
            configStream,
            userManager.observeUserProfile(),
            userManager.getSession().observe(),
            stateHolder,
            ExclusionPresenterCallback(this, 0)
        )
        val background = AppSchedulers.background
        val observedOnBackground = combined.observeOn(background)
        // distinctUntilChanged drops a view state equal to the previous one. For example, a
        // session re-emitting the same data causes no second render.
        val viewStates = ObservableMap(observedOnBackground, MapFunction(25, mapper)).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val stateObserver = CallbackObserver(
            ExclusionPresenterConsumer(this, 1),
            ExclusionPresenterCallback(this, 1),
            emptyAction
        )
        viewStates.subscribe(stateObserver)
        DisposableUtils.add(disposables, stateObserver)

        // Dialog events are handled on the background scheduler, and their errors are only logged.
        val dialogActions = ExclusionEvents.dialogActions.observeOn(background)
        val logger = Logger.tree
        val dialogObserver = CallbackObserver(
            ExclusionPresenterCallback(this, 2),
            LoggingErrorConsumer(logger, 13),
            emptyAction
        )
        dialogActions.subscribe(dialogObserver)
        DisposableUtils.add(disposables, dialogObserver)

        val confirmActions = ExclusionEvents.confirmActions.observeOn(background)
        // Each Boolean from confirmActions runs ExclusionSubmitConsumer.accept on the background
        // scheduler.
        val confirmObserver = CallbackObserver(
            ExclusionSubmitConsumer(this),
            LoggingErrorHandler(logger, 12),
            emptyAction
        )
        confirmActions.subscribe(confirmObserver)
        DisposableUtils.add(disposables, confirmObserver)
    }

    fun showExclusionDialog() {
        val state = stateHolder.currentState()
        // This makes repeated taps do nothing while a submit is in progress, because accept sets
        // isLoading to true first.
        if (state.isLoading) return
        val accountConfig = accountConfig ?: return

        val type = argsData.type
        // canSubmit decides from the account config, the exclusion type and the current state
        // whether the dialog may open at all.
        if (ExclusionMapper.canSubmit(accountConfig, type, state)) {
            val view = getView() as ExclusionView
            // An end date is computed only for TIME_OUT and SELF_EXCLUSION_AS_TIME_OUT. The result
            // is cast to a nullable DateTime, so the other types pass null on to the dialog.
            val endDate = ConditionalUtils.ifTrue(
                ConditionalUtils.isOneOf(type, ExclusionType.TIME_OUT, ExclusionType.SELF_EXCLUSION_AS_TIME_OUT),
                StateMapping(mapper, 29, state)
            ) as DateTime?
            val data = ExclusionDialogArgsData(type, state.timeOutPeriodType, state.date, endDate)
            DepositNavigator.showDialog(view, UserDialogScreenType.RESPONSIBLE_GAMBLING_EXCLUSION_DIALOG, data, 4)
        }
    }

    fun setLoading(isLoading: Boolean) {
        // The state is updated before the buttons. This way showExclusionDialog already sees the
        // new isLoading value, and the combined stream re-emits.
        stateHolder.update { it.copy(isLoading = isLoading) }

        // The binding can be null, for example when the view is not bound. In that case only the
        // state changes.
        val view = (getView() as ExclusionView).binding as ExclusionViewBinding?
        view?.apply {
            submitButton.setLoading(isLoading)
            cancelButton.setLoading(isLoading)
        }
    }
}
