/*
 * Acts as a single adapter behind many callback interfaces: the integer kind fixed at construction
 * selects both what the untyped target holds and which branch each callback runs. Consumer calls
 * (accept) route UI events to screens, push analytics consent and user data to Firebase and
 * AppsFlyer, store account state, parse server-sent events and trigger state updates. Function
 * calls (apply) map inputs to UI states, parse dates, unpack fixed-size argument arrays and turn
 * token errors into outcome values. Other members serve menus, an image cache, pager scrolling,
 * ripple backgrounds, a synchronized cache read and protobuf-style varint, zigzag and fixed-width
 * writes into a_2 buffers. The caller must construct with the kind that matches the method it will
 * invoke, because every branch casts target without checking.
 */
package app.dispatch3

import account.AccountState
import account.SelectedPaymentMethod

import accountconfig.AccountConfig

import accountmenu.AccountMenuPresenter
import accountmenu.AccountMenuView

import accountstore.AccountStore

import analytics.AnalyticsManager

import analyticsmodel.AnalyticsConfig
import analyticsmodel.AnalyticsData
import analyticsmodel.AnalyticsUser

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.compose.foundation.MutatePriority

import app.user.TokenProviderNotInitializedException
import app.user.TokenTimeoutException
import app.user.UserInteractor
import app.user.WafTokenManager

import appbar.AppBarDelegate
import appbar.ToolbarBar

import base.BaseScreen

import binding.AccountMenuBinding

import cachestore.EntryCache
import cachestore.EntryKey

import checks.Checks

import coil.memory.MemoryCache

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.wire.ProtoAdapter
import com.norrivia.activity.splash.SplashLoader
import com.norrivia.common.view.input.NorriviaDateInputView
import com.norrivia.core.language.LanguageType
import com.norrivia.core.theme.ThemeChooserType
import com.norrivia.link.DynamicLink
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import com.norrivia.user.data.sse.model.ApiUserSseEventResponse
import com.norrivia.user.data.sse.model.ApiUserSseEventType
import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState

import common.ValuePair

import coreconfig.CoreAppConfig
import coreconfig.CoreUser

import coroutine.CoroutineBuilders

import functions.TripleFunction
import functions.ValueConsumer
import functions.ValueFunction

import general.GeneralSettingsInput

import generalsettings.GeneralSettingsPresenter

import identity.IdentityVerificationMapper

import identityui.IdentityVerificationUiState

import imagecache.CachedValue
import imagecache.StrongCache
import imagecache.WeakCache

import io.reactivex.rxjava3.core.Single
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.min

import kotlinx.serialization.protobuf.ProtoIntegerType
import kotlinx.serialization.protobuf.internal.a_2

import legacy.LocationHelper

import limits.LimitsViewModel

import listing.ListingEvent

import listingview.ListingView

import lists.ListProcessor

import logging.Logger

import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import menu.OptionsMenu

import org.joda.time.DateTime

import outcome.Outcome
import outcome.OutcomeError

import pager.PagerScrollState

import panel.PanelEvent

import picker.PickerPresenter
import picker.PickerView

import pickerdata.PickerItems

import pickerui.PickerEvent
import pickerui.PickerUiInput

import platform.PlatformHelper

import reducers.StateReducer

import refresh.RefreshViewModel

import results.TaggedResult

import scroll.EmptyKeyIndexMap
import scroll.ScrollAnimationScope

import settings.SettingsConfig
import settings.SettingsData

import settingsscreen.SettingsPresenter

import settingsui.SettingsUiInput

import splashdata.SplashExtras
import splashdata.SplashResult

import app.auth.TaskHandler

import source.SourceHandle

import sse.SseEvent

import ssemodel.UserSseEvent

import ssesource.UserSseSource

import store.StoreHandle

import theme.ThemeColors

import tracking.SessionUpdateJob
import tracking.SessionUserJob

import tuple.Quadruple

// One object serving many callback roles; the kind chosen at construction decides what the target is
// and how each callback treats it.
class TaggedDispatcher(
    val kind: Int,
    var target: Any?,
    ) : ValueConsumer, ScrollAnimationScope, ValueFunction, MenuPresenterCallback, MenuBuilderCallback, StrongCache {

    /**
     * Chooses the target from the kind alone: kind 11 gets an empty WeakHashMap, kind 20 gets
     * null, and every other kind gets a helper built with 20, PlatformHelper on API level P or
     * newer and LocationHelper below it.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            11 -> {
                WeakHashMap<Any, Any>()
            }
            20 -> {
                null
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PlatformHelper(20)
                } else {
                    LocationHelper(20)
                }
            }
        }
    )

    /**
     * The flag is ignored; the result is always kind 20 with a null target, the same as the Int
     * constructor given 20.
     */
    constructor(flag: Boolean) : this(20, null)

    /**
     * The source is passed to Checks.requireValid before it becomes the target, so the check runs
     * before the primary constructor.
     */
    constructor(source: SourceHandle) : this(2, source.also { Checks.requireValid(it) })

    /**
     * Kind 16 wraps an output buffer; the FIXED branches of writeInt and writeLong, and
     * writeBytes, writeTaggedInt and writeOutput all write into this target.
     */
    constructor(output: a_2) : this(16, output)

    constructor(adapter: ProtoAdapter<*>) : this(6, adapter)

    /**
     * Consumer entry point; t must match the type the kind expects, otherwise the cast throws
     * ClassCastException, and a kind without its own branch falls through to the picker event
     * handling at the end.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val event = (t as PanelEvent)
                ((target as PanelView) as BaseScreen).onEvent(event)
            }
            // Expects a Quadruple of config, data, user and the accepted-statistics flag, and
            // drives the session tracker, Firebase and AppsFlyer from it in that order.
            3 -> {
                val values = (t as Quadruple)
                val config = (values.first as AnalyticsConfig)
                val data = (values.second as AnalyticsData)
                val user = (values.third as AnalyticsUser)
                val statisticsAccepted = (values.fourth as Boolean)
                val manager = (target as AnalyticsManager)
                manager.analyticsData = data
                val tracker = manager.sessionTracker
                val scope = tracker.scope
                // The session update is launched on every call, whether or not the user changed.
                CoroutineBuilders.launch(scope, null, null, SessionUpdateJob(tracker, config, data, user, null), 3)
                val sessionUserId = user.userId
                // The comparison uses the previous lastUser, so lastUser must only be overwritten
                // afterwards; a SessionUser event is sent only when the user differs and has an
                // id.
                if (tracker.lastUser != user && sessionUserId != null) {
                    val sessionUser = Events.SessionUser(sessionUserId)
                    CoroutineBuilders.launch(scope, null, null, SessionUserJob(tracker, sessionUser, null), 3)
                }
                tracker.lastUser = user
                // Either source of consent enables statistics; for example accepted false but
                // hasAnalyticsConsent true still grants.
                val statisticsEnabled = statisticsAccepted || user.hasAnalyticsConsent

                val firebaseAnalytics: FirebaseAnalytics = manager.firebaseClient.value
                Logger.info(
                    "AnalyticsManager -> Update Firebase client; statisticsEnabled:$statisticsEnabled, userId:${user.userId}"
                )
                // Collection is always switched on; whether data may be stored is governed by the
                // consent map below, where all four consent types get the same status.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                val builder = ConsentBuilder()
                val status = if (statisticsEnabled) {
                    FirebaseAnalytics.ConsentStatus.GRANTED
                } else {
                    FirebaseAnalytics.ConsentStatus.DENIED
                }
                builder.analyticsStorage = status
                builder.adStorage = status
                builder.adUserData = status
                builder.adPersonalization = status
                firebaseAnalytics.setConsent(builder.asMap())
                val userId = user.userId
                firebaseAnalytics.setUserId(userId)
                firebaseAnalytics.setUserProperty("name", user.name)
                // Logged-in state is derived only from the presence of a user id, so a user
                // without an id is reported as "false".
                firebaseAnalytics.setUserProperty("isLoggedIn", (userId != null).toString())

                val appsFlyer: AppsFlyerLib = manager.appsFlayerClient.value
                Logger.info(
                    "AnalyticsManager -> Update AppsFlyer client; statisticsEnabled:$statisticsEnabled, userId:$userId"
                )
                val context = manager.context
                // Only a change of state is acted on: a running client is stopped when statistics
                // are off, and a stopped client is un-stopped and started again when they are on;
                // in the other two cases nothing is toggled.
                if (!statisticsEnabled && !appsFlyer.isStopped) {
                    appsFlyer.stop(true, context)
                } else if (statisticsEnabled && appsFlyer.isStopped) {
                    appsFlyer.stop(false, context)
                    appsFlyer.start(context)
                }
                // The customer id is set in every case, including null when no user id exists.
                appsFlyer.setCustomerUserId(userId)
            }
            9 -> {
                val state = t as AccountState
                val store = (target as AccountStore)
                // State is assigned before the change signal is emitted, so subscribers reacting
                // to true read the new state.
                store.state = state
                store.changes.onNext(true)
            }
            12 ->{
                val event = (t as ListingEvent)
                ((target as ListingView) as BaseScreen).onEvent(event)
            }
            // Updates the account menu header only while the view's binding exists; with a null
            // binding the event is dropped.
            13 ->{
                val user = (t as SelectedPaymentMethod)
                val screen: BaseScreen = (target as AccountMenuPresenter).getView() as AccountMenuView
                val binding = screen.binding as AccountMenuBinding?
                if (binding != null) {
                    // A guest shows the fixed title "Guest" and only the guest button enabled; any
                    // other user shows its display name and enables both member buttons instead.
                    val title = if (user.isGuest()) "Guest" else user.getDisplayName()
                    binding.usernameText.setText(title)
                    binding.guestButton.isEnabled = user.isGuest()
                    val memberEnabled = !user.isGuest()
                    binding.memberButton.isEnabled = memberEnabled
                    val memberSecondaryEnabled = !user.isGuest()
                    binding.memberSecondaryButton.isEnabled = memberSecondaryEnabled
                }
            }
            22 -> {
                // Only the event and the target are checked; nothing else happens for this kind.
                val method: SelectedPaymentMethod = t as SelectedPaymentMethod
                target as UserInteractor
            }
            // Parses one server-sent event into a UserSseEvent and publishes it; runCatching
            // discards any failure, so a malformed payload is dropped without reaching the stream.
            24 -> {
                val notification = (t as SseEvent)
                val source = (target as UserSseSource)
                runCatching {
                    Logger.debug("SSE data: " + notification.data)
                    // The stored time is the event timestamp divided by 1000 with integer
                    // division, so 1500 becomes 1.
                    source.lastEventTime = notification.timestamp / 1000L
                    val gson = source.gson
                    val type = gson.value.fromJson(notification.event, ApiUserSseEventType::class.java)
                    // A null type from Gson, such as when the event name is missing, falls back to
                    // UNKNOWN rather than failing.
                    val eventType = type ?: ApiUserSseEventType.UNKNOWN
                    val response =
                        gson.value.fromJson(notification.data, ApiUserSseEventResponse::class.java) as ApiUserSseEventResponse
                    source.events.onNext(UserSseEvent(eventType, response.payload, response.metadata))
                }
            }
            // The throwable is only cast; the error content is not used and the same reducer
            // update is applied for every error.
            25 -> {
                t as Throwable
                (target as LimitsViewModel).stateStore.update(StateReducer(29))
            }
            // The Long tick value is not used; each tick emits one Unit on the trigger and submits
            // the result.
            26 ->{
                t as Long
                val viewModel = (target as RefreshViewModel)
                viewModel.submit(viewModel.trigger.emit(Unit))
            }
            else -> {
                val event = (t as PickerEvent)
                ((target as PickerView) as BaseScreen).onEvent(event)
            }
        }
    }

    /**
     * Function entry point; like accept, the kind selects the branch, and any kind without its own
     * branch maps identity verification data at the end.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            4 -> {
                val sequence = t as CharSequence
                // Any failure while parsing returns a DateTime at epoch millisecond 0 instead of
                // throwing, so empty or malformed text yields that value.
                try {
                    (target as NorriviaDateInputView).dateFormatter.parseDateTime(sequence.toString())
                } catch (e: Throwable) {
                    DateTime().withMillis(0L)
                }
            }
            // Theme and language come from the presenter's managers at mapping time, not from the
            // incoming pair, so only config and appearance follow the input.
            7 -> {
                val pair = (t as Pair<*,*>)
                val config = (pair.first as SettingsConfig)
                val settingsData = (pair.second as SettingsData)
                val presenter = (target as SettingsPresenter)
                val mapper = presenter.stateMapper
                val selectedThemeType: ThemeChooserType = presenter.themeManager.getSelectedThemeType()
                val languageType: LanguageType = presenter.languageManager.getLanguageType()
                mapper.map(SettingsUiInput(config, selectedThemeType, languageType, settingsData.appearance))
            }
            8 -> {
                val list = t as List<*>
                ListProcessor.process(target as ListProcessor, list)
            }
            // Spreads a three-element array into the TripleFunction; any other length throws
            // IllegalArgumentException naming the size, for example "Array of size 3 expected but
            // got 2".
            14 -> {
                if ((t as Array<*>).size != 3) { throw IllegalArgumentException(
                    "Array of size 3 expected but got ${t.size}"
                )
                }

                (target as TripleFunction).apply(
                    t[0],
                    t[1],
                    t[2]
                )
            }
            // Combines six results into a SplashResult; the array must hold exactly six elements
            // or IllegalArgumentException is thrown before any cast.
            15 -> {
                if ((t as Array<*>).size != 6) { throw IllegalArgumentException(
                    "Array of size 6 expected but got ${t.size}"
                )
                }

                val handler = target as TaskHandler
                val coreAppConfig = t[0] as CoreAppConfig
                val user = t[1] as CoreUser
                val extras = t[2] as SplashExtras?
                val versionCheckResult = t[3] as Outcome
                val dynamicLinkResult = t[4] as Outcome
                // The sixth value only has to be present.
                t[5] as Long
                val splash = handler.splashLoader as SplashLoader
                // Marks the first start as done before the result is built, and this happens even
                // if the extras check below then throws.
                splash.startPreferences.setFirstTimeStart(false)
                // Null extras throw NullPointerException here rather than producing a result.
                val checkedExtras = extras!!
                // The link is null when the dynamic link outcome carries no value.
                val link = dynamicLinkResult.getOrNull() as DynamicLink?
                val analyticsOnboardingPending = !splash.consentPreferences.isAnalyticsOnboardingAnswered()
                SplashResult(coreAppConfig, user, checkedExtras, versionCheckResult, link, analyticsOnboardingPending)
            }
            21 -> {
                val settingsData = (t as SettingsData)
                val mapper = (target as GeneralSettingsPresenter).stateMapper
                mapper.map(GeneralSettingsInput(settingsData.general))
            }
            // Turns a token error into a successful Single carrying an error outcome, so the
            // failure reaches subscribers as a value instead of an error signal.
            23 ->{
                var throwable = (t as Throwable)
                val isTimeout = throwable is TimeoutException
                val manager = (target as WafTokenManager)
                // Only timeouts are rewrapped: a null token provider yields
                // TokenProviderNotInitializedException, otherwise TokenTimeoutException; both keep
                // the original message and the configuration in their text.
                if (isTimeout) {
                    throwable = if (manager.tokenProvider == null) {
                        TokenProviderNotInitializedException(
                            "Token provider not initialized, ${manager.configuration}, ${throwable.message}"
                        )
                    } else {
                        TokenTimeoutException(
                            "tokenProvider: ${manager.tokenProvider}, configuration: ${manager.configuration}, ${throwable.message}"
                        )
                    }
                }
                // Every error, rewrapped or not, is logged and reported before the outcome is
                // returned.
                Logger.error(throwable)
                manager.errorReporter.report(throwable)
                Single.just(Outcome(OutcomeError()))
            }
            // The query may be null; the presenter's args are combined with it and the items into
            // the picker UI input.
            27 -> {
                val pair = (t as Pair<*,*>)
                val query = (pair.first as CharSequence?)
                val pickerItems = (pair.second as PickerItems)
                val presenter = (target as PickerPresenter)
                val mapper = presenter.stateMapper
                val items = pickerItems.items
                mapper.map(PickerUiInput(presenter.args, query, items))
            }
            else -> {
                // Builds the identity verification UI state from the verification state and
                // account config, taking every label from the localizer.
                val data = (t as ValuePair)
                val verificationState = data.first as IdentityVerificationState
                val accountConfig = data.second as AccountConfig
                val localizer = (target as IdentityVerificationMapper).localizer
                val title = localizer.get("label_id_verification_title_toolbar")
                val completionStep = accountConfig.completionStep
                // With no completion step the first completion text is requested without format
                // arguments; otherwise the step is passed as its single argument.
                val completionArgs: Array<out Any> = if (completionStep != null) arrayOf(completionStep) else arrayOf()
                val completionFirstPart =
                    localizer.get("label_id_verification_dynamic_second_step_completion_1", *completionArgs)
                val completion = SpannableStringBuilder(completionFirstPart)
                androidx.camera.core.c_2.v(completion)
                // The second completion text is appended to the same builder, so completionText
                // holds both parts in order.
                val completionText = completion.append(localizer.get("label_id_verification_second_step_completion_2"))
                val takePhotoTitle = localizer.get("label_id_verification_take_photo")
                val takePhotoLabel = localizer.get("label_take_photo")
                val uploadLabel = localizer.get("label_id_verification_upload")
                val photoUri = verificationState.photoUri
                // hasPhoto is true exactly when a photo URI exists; the URI itself is passed along
                // as well.
                val hasPhoto = photoUri != null
                val takePhotoAction = localizer.get("id_verification_action_sheet_take_photo_button")
                val openGalleryAction = localizer.get("id_verification_action_sheet_open_photo_galery")
                val cameraDenied = localizer.get("label_id_verification_camera_permission_denied_description")
                val galleryDenied = localizer.get("label_id_verification_photo_galery_permission_denied_description")
                val settingsLabel = localizer.get("label_settings")
                val isSubmitting = verificationState.isSubmitting
                IdentityVerificationUiState(
                    title,
                    completionText,
                    takePhotoTitle,
                    takePhotoLabel,
                    uploadLabel,
                    hasPhoto,
                    photoUri,
                    isSubmitting,
                    takePhotoAction,
                    openGalleryAction,
                    cameraDenied,
                    galleryDenied,
                    settingsLabel
                )
            }

        }
    }

    /**
     * Memory trimming is ignored for this cache.
     */
    override fun trimMemory(level: Int) {}

    override fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean) {
        (target as AppBarDelegate).closeActionMenu(menu)
    }

    /**
     * Stores the bitmap in the wrapped WeakCache, using its allocation byte count as the entry
     * size.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = bitmap.allocationByteCount
        (target as WeakCache).put(key, bitmap, extras, size)
    }

    /**
     * Lookups always miss here, whatever set has stored.
     */
    override fun get(key: MemoryCache.Key): CachedValue? {
        return null
    }

    /**
     * Returns false for every item, leaving selection to other handlers.
     */
    override fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        return false
    }

    /**
     * If the overflow menu is already showing, the panel is reported closed; otherwise it is
     * reported opened only when the window callback agrees to prepare the options panel.
     */
    override fun onMenuModeChange(menu: OptionsMenu) {
        val bar = (target as ToolbarBar)
        val overflowShowing = bar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback

        // 108 is the support action bar panel feature.
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * The item count is the pager's page count from the current layout info.
     */
    override fun itemCount(): Int {
        return (target as PagerScrollState).layoutInfo().pageCount
    }

    /**
     * Sums the sizes of the visible pages, divides by their number and adds the page spacing; for
     * example sizes 100 and 120 with spacing 8 give 110 + 8 = 118. At least one visible page is
     * expected.
     */
    override fun averageItemSize(): Int {
        val layoutInfo = (target as PagerScrollState).layoutInfo()
        val pages = layoutInfo.visiblePages
        var totalSize = 0
        for (i in 0 until pages.size) {
            totalSize += pages[i].size
        }
        return totalSize / pages.size + layoutInfo.pageSpacing
    }

    /**
     * Returns 0 when no page is visible, the same value as when page 0 is last.
     */
    override fun lastVisibleItemIndex(): Int {
        val lastPage = (target as PagerScrollState).layoutInfo().visiblePages.lastOrNull()
        return lastPage?.index ?: 0
    }

    override fun firstVisibleItemIndex(): Int {
        return (target as PagerScrollState).firstVisiblePage()
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (target as PagerScrollState).firstVisiblePageOffset()
    }

    /**
     * Estimates pixels to scroll: page distance times the average page size, plus the requested
     * offset clamped to one page with its sign kept, minus the current first-page offset. For
     * example, size 100, first page 2 with offset 30, target 5 and offset -150 give 300 - 100 - 30
     * = 170.
     */
    override fun calculateDistanceTo(targetPage: Int, pageOffset: Int): Float {
        val currentPageSize = averageItemSize()
        val state = target as PagerScrollState
        val pageDelta = targetPage - state.firstVisiblePage()
        val coercedOffset = min(abs(pageOffset), currentPageSize)
        return (currentPageSize * pageDelta).toFloat() +
            (if (pageOffset < 0) coercedOffset * -1 else coercedOffset) -
            state.firstVisiblePageOffset()
    }

    /**
     * A page that is not currently visible reports offset 0.
     */
    override fun visibleItemScrollOffset(index: Int): Int {
        val visibleItemsInfo = (target as PagerScrollState).layoutInfo().visiblePages
        return visibleItemsInfo.find { page -> page.index == index }?.offset ?: 0
    }

    /**
     * Notifies the window callback, if one is set, that a menu opened, and always reports the
     * submenu as handled.
     */
    override fun onOpenSubMenu(menu: OptionsMenu): Boolean {
        val callback = (target as AppBarDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Moves to the page directly and then clears the cached key and the nearest-range mapping so
     * they are rebuilt for the new position.
     */
    override fun snapToItem(index: Int, scrollOffset: Int) {
            val state = (target as PagerScrollState)

        val scrollPosition = state.scrollPosition
            scrollPosition.update(index, scrollOffset)
            scrollPosition.cachedKey = null

        val nearestRange = state.nearestRange
            nearestRange.itemMap.clear()
            nearestRange.keyIndexMap = EmptyKeyIndexMap
            // Resetting lastIndex to -1 together with the empty maps leaves the range holding no
            // items.
            nearestRange.lastIndex = -1

        val remeasurement = state.remeasurement

        // Remeasurement is forced only when one is attached; without it the new position takes
        // effect on the next measure.
        remeasurement?.let {
            remeasurement.forceRemeasure()
        }

    }

    /**
     * Replaces the view background with a ripple that keeps the old background as its content,
     * using the theme color at full alpha.
     */
    fun applyRipple(view: View) {
        val colorStateList = ColorStateList.valueOf(ThemeColors.resolveColor(view, 2130970858)).withAlpha(255)
        // Without an own mask or background, a rounded shape bounds the ripple.
        val mask = ((target as ShapeDrawable?)
            ?: when (view.background) {
                null -> {
                    val radii = FloatArray(8) { view.resources.getDimension(2131166145) }
                    ShapeDrawable(RoundRectShape(radii, null, null))
                }
                else -> null
            })
        view.background =
            RippleDrawable(colorStateList, view.background, mask)

    }

    /**
     * Holding the cache lock across ensureOpen and find means no other block synchronized on the
     * same cache runs between opening and the lookup.
     */
    fun readCachedEntry(): TaggedResult? {
        val handle = target as StoreHandle
        val entryCache = handle.cache as EntryCache
        val entry = synchronized(entryCache) {
            handle.ensureOpen(true)
            entryCache.find((handle.entryKey as EntryKey).id)
        }
        // A found entry is wrapped with tag 1; a miss returns null rather than an empty result.
        return if (entry != null) TaggedResult(1, entry) else null
    }

    // FIXED goes to the wrapped output, the varint forms to the given one.
    fun writeInt(output: a_2, value: Int, type: ProtoIntegerType) {
        // Writes value in one of three encodings; DEFAULT and SIGNED reserve room with b(n) and
        // then write at the output's position.
        when (type) {
            ProtoIntegerType.DEFAULT -> {
                // A negative Int sign-extends to a Long with no leading zeros, so it takes the
                // table's size for a full 64-bit value rather than a short one.
                val longValue = value.toLong()
                val size = a_2.c[java.lang.Long.numberOfLeadingZeros(longValue)]

                output.b(size + 1)
                output.a(size, longValue)
            }
            ProtoIntegerType.SIGNED -> {
                // Zigzag encoding keeps small negative numbers short.
                val intValue = (value shr 31) xor (value shl 1)
                val capacity = 5
                output.b(capacity)
                // Values below 128 take the fast path: one byte is stored directly and the
                // position advanced by one.
                if ((intValue and 0x7F.inv()) == 0) {
                    output.a[output.b++] = intValue.toByte()
                } else {
                    // Read as unsigned, so a zigzagged value with its top bit set stays within 5 bytes.
                    val longValue = intValue.toLong() and 0xFFFFFFFFL
                    val size = a_2.c[java.lang.Long.numberOfLeadingZeros(longValue)]
                    output.a(size, longValue)
                }
            }
            ProtoIntegerType.FIXED -> (target as a_2).c(Integer.reverseBytes(value))
           }
    }

    /**
     * The 64-bit counterpart of writeInt; FIXED again writes to the wrapped target with the bytes
     * reversed, while the varint forms go to the given output.
     */
    fun writeLong(output: a_2, value: Long, type: ProtoIntegerType) {
        when (type) {
            ProtoIntegerType.FIXED -> {
                (target as a_2).d(java.lang.Long.reverseBytes(value))
            }
            ProtoIntegerType.DEFAULT -> {
                val size = a_2.c[java.lang.Long.numberOfLeadingZeros(value)]
                output.b(size + 1)
                output.a(size, value)
            }
            ProtoIntegerType.SIGNED -> {
                // 64-bit zigzag: -3 becomes 5 and 3 becomes 6, so small magnitudes of either sign
                // stay short.
                val encoded = (value shr 63) xor (value shl 1)
                val size = a_2.c[java.lang.Long.numberOfLeadingZeros(encoded)]
                output.b(size + 1)
                output.a(size, encoded)
            }
        }
    }

    /**
     * Runs the block as a default-priority scroll; a suspended marker is passed through so the
     * caller suspends, and any completed result is replaced by Unit.
     */
    fun scroll(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        val state = (target as PagerScrollState)
        val result = state.performScroll(MutatePriority.Default, block, continuation)
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    // Writes the length as a varint, then the bytes themselves.
    fun writeBytes(bytes: ByteArray){
        val size = bytes.size
        val untaggedOutput = (target as a_2)
        writeDefaultInt(this, untaggedOutput, size)
        val capacity = bytes.size
        // An empty array therefore writes only its zero length prefix.
        if (capacity == 0) return
        untaggedOutput.b(capacity)
        // Bytes are copied at the current position, which is then advanced by their count.
        bytes.copyInto(untaggedOutput.a, untaggedOutput.b, 0, capacity)
        untaggedOutput.b += capacity
    }

    fun writeTaggedInt(value: Int, fieldNumber: Int, format: ProtoIntegerType){
        // Wire type 5 marks a fixed 32-bit value, 0 a varint.
        val wireType = if (format == ProtoIntegerType.FIXED) 5 else 0
        // Field number and wire type share one varint; for example field 3 gives 24 as a varint
        // and 29 as FIXED.
        val tag = fieldNumber shl 3 or wireType
        val output = target as a_2
        writeDefaultInt(this, output, tag)
        // The tag goes to the target first, then the value through writeInt, which uses the target
        // for both tag and value.
        r@ run { writeInt(output, value, format) }
    }

    /**
     * Embeds another buffer as a length-delimited value: its position is used as the byte count,
     * so only bytes 0 up to that position are copied after the varint length; 4 written bytes give
     * length 4 followed by those 4 bytes.
     */
    fun writeOutput(output: a_2) {
        val length = output.b
        val buffer = target as a_2
        writeDefaultInt(this, buffer, length)
        val size = output.b
        buffer.b(size)
        output.a.copyInto(buffer.a, buffer.b, 0, size)
        buffer.b += size
    }


    companion object {

        /**
         * Static for Java callers; the writer is needed because writeInt is an instance method,
         * though DEFAULT only touches the given output.
         */
        @JvmStatic
        fun writeDefaultInt(writer: TaggedDispatcher, output: a_2, value: Int) {
            writer.writeInt(output, value, ProtoIntegerType.DEFAULT)
        }
    }

}
