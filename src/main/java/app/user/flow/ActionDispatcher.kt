/*
 * Packs many unrelated callbacks into one class. target is cast to whatever each call needs, and
 * kind picks the branch in accept and in the one-argument apply, so a dispatcher is only valid for
 * the calls its kind and target match. The other callbacks ignore kind and forward to target,
 * bridging single results into a CompletableObserver. takeTop and transformBounds treat target as
 * a list of BoundedItem, and transformBounds returns a new dispatcher wrapping the mapped list so
 * the two can be chained.
 */
package app.user.flow

import actions.TaggedValue
import android.accounts.Account
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toolbar
import appcompathost.ToolbarCallbackHost
import biometrics.BiometricSetupPresenter
import bonusdata.LocaleBonusFunction
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import com.norrivia.link.appsflyer.OneLinkFactory
import com.norrivia.link.appsflyer.OneLinkUris
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import com.norrivia.link.share.ShareItemData
import com.norrivia.notifications.rest.model.NotificationPostBody
import com.norrivia.user.data.biometric.BiometricResult
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.rest.model.BonusEligibilityResponseData
import com.norrivia.user.data.rest.model.LoginResponse
import com.norrivia.user.data.sse.model.ApiUserSseEventData
import com.norrivia.user.data.sse.model.ApiUserSseEventType
import com.norrivia.user.feature.money.browser.MoneyBrowserFunction
import completables.EmptyCompletable
import completables.SourceCompletable
import eligibility.BonusEligibilitySource
import eligibility.WelcomeBonusLoader
import functions.Callback
import functions.Combiner
import functions.Mapper
import geometry.BoundedItem
import geometry.BoundsTransformer
import handlers.ResultHandler
import imageprocessing.BitmapResizer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.i_2
import java.util.Collections
import java.util.Optional
import kotlin.jvm.internal.Ref
import listeners.ResultListener
import logging.Logger
import moneylinks.MoneyLinkProvider
import navigation.NavigationExtensions
import presentation.BasePresenter
import progress.ProgressTracker
import quicklinkmappers.QuickLinkMapper
import quicklinks.QuickLinkItem
import reactive.SingleResultObserver
import reactive.StreamEvent
import requestmappers.RequestMapper
import requestmodels.RequestModel
import results.ResultEvent
import screenevents.ScreenEvent
import screens.BaseScreen
import screens.Navigator
import session.UserSession
import sessionholder.SessionHolder
import sse.UserSseEvent
import uievents.UiEvent
import userdata.UserDataCopies
import usermanagement.RepositoryConsumer
import usermanagement.SseUpdateFunction
import usermanagement.UserSessionManager
import usermanagement.UserSseHandler
import viewactions.ViewAction

class ActionDispatcher(val kind: Int, val target: Any?) :
    Mapper, PopupMenu.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener, Callback, SingleResultObserver, Combiner, ResultListener {

    /**
     * Uses kind 0 with the factory as target; the device id and body are kept for the token post.
     */
    constructor(deviceId: String, factory: ApiServiceFactory, body: NotificationPostBody) : this(0, factory) {
        this.deviceId = deviceId
        this.body = body
    }

    /**
     * Set only by the secondary constructor; apply kind 0 reads both with !!, so a kind-0
     * dispatcher built any other way throws there.
     */
    private var deviceId: String? = null
    private var body: NotificationPostBody? = null

    /**
     * Sorts the held items, maps each of them with [transformer] and keeps at most [count] results.
     */
    fun takeTop(count: Int, transformer: BoundsTransformer): List<Any?> {
        // Every item is mapped before truncating. For 5 items and count 3 the result is subList(0,
        // 3), for count 10 it is subList(0, 5), and a negative count makes subList throw.
        val list = ArrayList<Any?>()
        val items = target as MutableList<BoundedItem>
        // Sorts target in place using BoundedItem's natural ordering, so the holder of that list
        // sees the new order.
        Collections.sort(items)
        for (item in items) {
            list.add(transformer.map(item.bounds, item.data))
        }
        // subList returns a view backed by the new list, not a copy.
        return list.subList(0, Math.min(count, list.size))
    }

    override fun accept(value: Any?) {
        when (kind) {
            // Kind 6 uses the session only as a type check and passes the current account's name,
            // or null when there is no account.
            6 -> {
                value as UserSession
                val manager = target as UserSessionManager
                val biometricService = manager.biometricService
                val account: Account? = manager.accountProvider.currentAccount()
                val name = account?.name
                biometricService.store.initForUser(name)
            }
            12 -> {
                val progress = value as Int
                (target as ProgressTracker).state.update(TaggedValue(1, progress))
            }
            13 -> {
                value as BiometricResult
                val tracker = (target as BiometricSetupPresenter).tracker
                tracker.logEvent(tracker.createParams(Pair("Source", "popup")), "Biometrics_Enable_Success")
            }
            14 -> {
                val session = value as UserSession
                (target as SessionHolder).userSession = session
            }
            // Kinds 17 and 20 both end in onAction, one with a ViewAction and one with a
            // ScreenEvent.
            17 -> {
                val action = value as ViewAction
                (target as BasePresenter).onAction(action)
            }
            // A null eligibility is published as an empty Optional rather than skipped.
            18 -> {
                val data = value as BonusEligibilityResponseData
                (target as BonusEligibilitySource).updates.onNext(Optional.ofNullable(data.eligibility()))
            }
            20 -> {
                val event = value as ScreenEvent
                (target as BasePresenter).onAction(event)
            }
            21 -> {
                val data = value as ShareItemData
                (target as AppsFlyerShareManager).share(data)
            }
            22 -> {
                val data = value as BrowserFragmentArgsData
                NavigationExtensions.navigate(
                    (target as BaseScreen).navigator() as Navigator,
                    CoreUiScreenType.BROWSER,
                    data,
                    4
                )
            }
            // Kind 24 also sets the shared BooleanRef to true, so whoever holds that Ref can see
            // that an error passed through.
            24 -> {
                val error = value as Throwable
                Logger.instance.logThrowable(error)
                (target as Ref.BooleanRef).element = true
            }
            else -> {
                // Any unlisted kind treats value as a UiEvent and passes null as the second argument.
                val event = value as UiEvent
                (target as BasePresenter).onEvent(event, null)
            }
        }
    }

    /**
     * Ignores kind: the second argument is handed to the target Callback, and first comes back
     * unchanged.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val event = second as StreamEvent
        (target as Callback).accept(event)
        return first
    }

    /**
     * Maps the corners of each held item's bounds with [transformer] and wraps the enclosing boxes.
     */
    fun transformBounds(transformer: BoundsTransformer): ActionDispatcher {
        val list = ArrayList<BoundedItem>()
        for (item in target as List<BoundedItem>) {
            // The box starts inverted, with left and top at Float.MAX_VALUE and right and bottom
            // at -Float.MAX_VALUE, so no real corner lies inside it before the first include.
            val rect = RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE)
            val start = PointF()
            val bounds = item.bounds
            start.set(bounds.left, bounds.top)
            val p1 = transformer.transformPoint(start)
            BoundedItem.include(rect, p1)
            // The point returned by transformPoint is reused for the next corner, so it must be
            // included before set overwrites it.
            p1.set(bounds.right, bounds.top)
            val p2 = transformer.transformPoint(p1)
            BoundedItem.include(rect, p2)
            p2.set(bounds.right, bounds.bottom)
            val p3 = transformer.transformPoint(p2)
            BoundedItem.include(rect, p3)
            p3.set(bounds.left, bounds.bottom)
            BoundedItem.include(rect, transformer.transformPoint(p3))
            list.add(BoundedItem(rect, item.data))
        }
        // takeTop and transformBounds ignore kind, so the returned dispatcher can be passed to
        // either.
        return ActionDispatcher(4, list)
    }

    /**
     * Only checks that target is a ResultHandler; a different target throws ClassCastException,
     * and the event is otherwise unused.
     */
    override fun onResult(event: ResultEvent) {
        target as ResultHandler
    }

    override fun onError(e: Throwable) {
        (target as CompletableObserver).onError(e)
    }

    /**
     * The window callback's answer is returned as whether the click was handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        (target as ToolbarCallbackHost).windowCallback.onMenuItemSelected(0, item)

    override fun onSubscribe(disposable: Disposable) {
        (target as CompletableObserver).onSubscribe(disposable)
    }

    /**
     * The value is dropped; a single success becomes onComplete on the target observer.
     */
    override fun onSuccess(value: Any?) {
        (target as CompletableObserver).onComplete()
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            // Kind 0 uses the config only as a type check and posts the stored device id and body
            // through the NotificationsApi returned by the factory's snapshot.
            0 -> {
                value as ServiceConfig
                org.bouncycastle.crypto.engines.a_2.t((target as ApiServiceFactory).snapshot())
                return (target.snapshot() as NotificationsApi).postToken(deviceId!!, body!!)
            }
            5 -> {
                val model = value as RequestModel
                return (target as RequestMapper).map(model)
            }
            // Kind 7: a bonus update starts the refresh at once, while apply runs, and returns
            // EmptyCompletable.instance. Any other type builds a completable from the first user
            // taken from userSubject, passed to SseUpdateFunction with the event data, with
            // RepositoryConsumer applied on success. firstOrError fails with
            // NoSuchElementException if the subject completes empty.
            7 -> {
                val event = value as UserSseEvent
                val type = event.type
                val handler = target as UserSseHandler
                val completable: Completable
                if (type == ApiUserSseEventType.BONUS_UPDATE) {
                    UserSseHandler.refreshBonuses(handler)
                    completable = EmptyCompletable.instance
                } else {
                    val repository = handler.repository
                    val sseData: ApiUserSseEventData = event.data
                    val subject = repository.userSubject
                    val source = subject.firstOrError()
                    val mapper = SseUpdateFunction(sseData, repository, false, 1)
                    val flatMapped = i_2(source, mapper, 0)
                    val consumer = RepositoryConsumer(repository, 11)
                    @Suppress("UNCHECKED_CAST")
                    val single = SingleDoOnSuccess(flatMapped, consumer as Consumer<Any>)
                    completable = SourceCompletable(6, single)
                }
                return completable
            }
            // Kinds 8 and 9 only type-check value and return the target fixed at construction.
            8 -> {
                value as UserData
                return target as UserSession
            }
            9 -> {
                value as UserDetails
                return target as LoginResponse
            }
            // Kind 10 copies the session's user data, taking balance, limits, bonuses,
            // verification and preferences from the target UserData.
            10 -> {
                val session = value as UserSession
                val data = session.userData()
                val userData = target as UserData
                return UserDataCopies.copy(
                    data,
                    null,
                    null,
                    userData.balance(),
                    userData.limits(),
                    userData.bonuses(),
                    userData.verification(),
                    userData.preferences(),
                    131
                )
            }
            11 -> {
                val source = value as Observable<Any>
                return source.compose(MoneyBrowserFunction(17, target as MoneyLinkProvider))
            }
            15 -> {
                val bitmap = value as Bitmap
                val resizer = target as BitmapResizer
                return com.bumptech.glide.d_2.L(bitmap, resizer.targetSize)
            }
            // Kind 19 expects a Pair of Boolean and String; a null or wrongly typed element makes
            // the cast throw.
            19 -> {
                val pair = value as Pair<*, *>
                val booleanValue = pair.first as Boolean
                val locale = pair.second as String
                val single: Single<out Any>
                if (booleanValue) {
                    val repository = (target as WelcomeBonusLoader).bonusRepository
                    val source = repository.observeState()
                    val mapper = LocaleBonusFunction(repository, locale, 1)
                    single = i_2(source, mapper, 0)
                } else {
                    // A false flag gives a failing Single rather than throwing, so the error
                    // reaches the subscriber.
                    single = Single.error(IllegalStateException("No welcome bonuses"))
                }
                return single
            }
            25 -> {
                val item = value as QuickLinkItem
                return (target as QuickLinkMapper).map(item)
            }
            else -> {
                val data = value as AppsFlyerOneLinkData
                return Optional.ofNullable(OneLinkUris.toResult((target as OneLinkFactory).create(data)))
            }
        }
    }
}
