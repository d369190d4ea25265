/*
 * Drives the user inbox screen from lifecycle calls. start refreshes the inbox, streams mapped
 * remote messages to the view on the main thread, and requests a player info update. pause takes
 * the remote messages once, clears the unread count, and then clears this presenter's disposables.
 * Work begun in start is tracked in the presenter's subscriptions, while the pause work is tracked
 * by the interactor.
 */
package user.inbox

import analytics.AnalyticEventLogger
import app.inbox.InteractorAction
import app.inbox.UserInboxInteractor
import app.inbox.data.UnreadCountClearer
import app.user.PaymentIqRepository
import app.user.UserManager
import callbacks.ErrorCallback
import com.norrivia.user.feature.money.browser.ForwardingConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import logging.AppLog
import logging.errors.ErrorLogger
import logging.handlers.LogErrorHandler
import mapping.MapperFunction
import presenter.BasePresenter
import reactive.adapters.SingleCompletion
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import reactive.disposables.Disposables
import reactive.observers.CallbackObserver
import reactive.schedulers.AppSchedulers
import user.inbox.list.UserInboxItemListener
import user.inbox.mapper.UserInboxMapper

class UserInboxPresenter(
    private val userInboxInteractor: UserInboxInteractor,
    val mapper: UserInboxMapper,
    private val analyticEventLogger: AnalyticEventLogger,
    userManager: UserManager
) :
    BasePresenter<Any>(), UserInboxContract, UserInboxItemListener {
    var title: String? = null

    private val userManager: UserManager
    override fun onRefresh() {
        userInboxInteractor.refresh()
    }

    /**
     * firstOrError takes a single emission and fails if the stream completes empty. The clearer
     * runs on that success, the action built with id 0 runs on completion, and any error is
     * logged.
     */
    override fun pause() {
        val interactor = this.userInboxInteractor
        val messages = interactor.repository.remoteInboxMessages
        val firstMessages = messages.firstOrError()
        val clearer = UnreadCountClearer.INSTANCE
        val single = SingleDoOnSuccess(firstMessages, clearer)
        val completable = SingleCompletion(6, single)
        val scheduled = completable.subscribeOn(interactor.getSchedulers().background)
        val onComplete = InteractorAction(0, interactor)
        val logTree = AppLog.tree
        val onError = ErrorLogger(logTree, 3)
        val observer = v0_2(onError, 3, onComplete)
        scheduled.subscribe(observer)
        // Registering with the interactor's disposables keeps this work apart from the presenter's
        // own subscriptions.
        Disposables.add(interactor.disposables, observer)
        clearDisposables()
    }

    init {
        this.userManager = userManager
    }

    override fun start() {
        val interactor = this.userInboxInteractor
        interactor.refresh()
        val repository = interactor.repository
        // Refresh is requested before subscribing. Each emission is then mapped by the
        // repository's message mapper and again by UserInboxPresenterCallback before reaching the
        // view.
        val mapperFunction = MapperFunction(7, repository.messageMapper)
        val messages = repository.remoteInboxMessages
        val mapped = ObservableMap(messages, mapperFunction)
        val scheduler = AppSchedulers.background
        // Subscription and the first map both run on the background scheduler; only the final
        // results move to the main thread.
        val scheduled = mapped.subscribeOn(scheduler).observeOn(scheduler)
        val callback = UserInboxPresenterCallback(this)
        val onMainThread = ObservableMap(scheduled, callback).observeOn(AndroidSchedulers.mainThread())
        val onNext = ForwardingConsumer(11, this)
        val onError = ErrorCallback(24, this)
        val emptyAction = Functions.EMPTY_ACTION
        val observer = CallbackObserver(onNext, onError, emptyAction)
        onMainThread.subscribe(observer)
        val subscriptions = this.subscriptions
        Disposables.add(subscriptions, observer)
        // The user manager must also be a PaymentIqRepository, or this cast throws after the
        // message subscription has already been registered.
        val playerInfo = (userManager as PaymentIqRepository)
            .updatePlayerInfo()
            .observeOn(scheduler)
            .subscribeOn(scheduler)
        val playerInfoCallback = UserInboxPresenterCallback(this)
        val logTree = AppLog.tree
        val playerInfoErrorHandler = LogErrorHandler(logTree, 8)
        val playerInfoObserver = CallbackObserver(playerInfoCallback, playerInfoErrorHandler, emptyAction)
        playerInfo.subscribe(playerInfoObserver)
        Disposables.add(subscriptions, playerInfoObserver)
    }
}
