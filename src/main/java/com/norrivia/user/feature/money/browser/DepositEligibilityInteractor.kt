/*
 * Implements a group of callback and adapter interfaces in one class, where the integer kind picks
 * the branch each callback runs and key holds the object that branch works on. apply turns
 * incoming values into results: bottom-notification overlays, merged settings, error-to-retry
 * decisions, update-dialog models and referral-card models. accept pushes values into views,
 * presenters, relays and stores, and onComplete settles a job's completion before releasing the
 * job from its runner. The scroll-scope members adapt either a grid state or a pager controller to
 * one scrolling interface. The remaining methods write ASN.1 identifiers, lengths and contents to
 * the OutputStream in key, and companion helpers compute how many bytes those writes take.
 */
package com.norrivia.user.feature.money.browser

import account.AccountPresenter
import account.AccountView
import actions.ActionResult
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MenuItem
import android.widget.EditText
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import api.UserApi
import asn1.DerEncodingStream
import asn1.DlEncodingStream
import asn1.EncodableValue
import asn1.EncodedPrimitive
import biometrics.BiometricSettings
import callbacks.DelayedAction
import collections.MutableItemMap
import com.norrivia.casino.domain.bottomnavigation.model.NapoleonBottomNotificationType
import com.norrivia.user.data.biometric.BiometricState
import com.norrivia.user.data.rest.model.requests.ApiSetLocaleBodyRequest
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionDialogStatus
import config.RemoteConfig
import configstore.ConfigStore
import core.Settings
import core.SettingsEntry
import crashes.CrashReporter
import db.BottomNotificationViewModel
import events.UiEvent
import failures.FatalFailure
import flowables.EmptyFlow
import flowables.ScalarFlow
import flowables.ScalarSource
import flowables.TimerFlow
import functions.QuadMapper
import app.functions.ValueConsumer
import functions.ValueFilter
import app.functions.ValueMapper
import image.ImageTarget
import imageloading.ImagePainterController
import imageloading.LoadingState
import input.EditTextHelper
import io.reactivex.rxjava3.internal.operators.single.SingleToFlowable
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import jobqueue.Job
import jobqueue.JobRunner
import jobs.JobEntry
import kotlin.math.abs
import lazygrid.GridState
import lazygrid.LineIndexLookup
import lazylayout.EmptyKeyIndexMap
import lazylayout.ItemScrollScope
import loading.Reloader
import logging.Logger
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import messages.SnackbarModel
import notices.NoticeView
import notification.BottomNotificationOverlayModel
import pager.PagerController
import popup.MenuHoverListener
import refresh.RefreshTrigger
import referral.ReferralCardInput
import referralcard.ReferralCardInteractor
import referralmapper.ReferralCardMapper
import referralui.ReferralCardResult
import referralui.ReferralCardUiModel
import reporting.ErrorReporter
import retry.RetryHandler
import rewards.RewardsProfile
import streams.EventRelay
import tasks.CompletionListener
import tasks.PendingTask
import tokens.TokenRepository
import ui.DialogModel
import urls.UrlUtils
import validation.Guards
import verification.VerifyIdentityPresenter
import verification.VerifyIdentityView
import verificationui.VerifyIdentityUiState
import versioning.VersionDialogPresenter
import versionui.VersionDialogUiModel

/**
 * kind and key are set once at construction and never reassigned, so each instance fills one role.
 * Every override casts key to the type its branch expects, so a kind paired with the wrong key
 * fails with ClassCastException on first use.
 */
open class DepositEligibilityInteractor(
    @JvmField val kind: Int,
    @JvmField val key: Any?,
) : ValueConsumer<Any?>, ImageTarget, ValueMapper<Any?, Any?>, ItemScrollScope,
    CompletionListener<Any?>, ValueFilter<Any?>, MenuHoverListener {

    /**
     * Guards.checkNotNull runs on the EditText inside also, before the EditTextHelper that becomes
     * key is built.
     */
    constructor(text: EditText) : this(
        5,
        EditTextHelper(text.also { Guards.checkNotNull(it, "editText cannot be null") }),
    )

    /**
     * With Any::class.java as key, the kind 13 branch of apply casts to Any, so every value, null
     * included, comes back unchanged.
     */
    constructor() : this(13, Any::class.java)

    /**
     * Dispatches on kind and casts value and key to that branch's types. Any kind not listed falls
     * to the final else and is treated as a referral-card request.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            // Stores the profile on the view model as runtimeData before building the overlay.
            // Both banner paths are resolved against the base URL of the profile's imagesHost.
            3 -> {
                val profileDetails = value as RewardsProfile

                with(key as BottomNotificationViewModel) {
                    runtimeData = profileDetails

                    val userNapoleonBottomNotificationType = userPartsModel.notificationType
                    val localeManager = bottomNotificationUiDataMapper

                    // This when is the branch's result and has no else, so it must be exhaustive.
                    // CLUB gets the club-wheel banner and club-spin texts, and SPIN gets the
                    // daily-spin ones.
                    when (userNapoleonBottomNotificationType) {
                        NapoleonBottomNotificationType.CLUB -> BottomNotificationOverlayModel(
                            imageUrl = UrlUtils.resolve(
                                UrlUtils.baseUrl(profileDetails.imagesHost),
                                "banner/napoleon_club_wheel.png",
                            ),
                            title = localeManager.localized("notification_club_spin_title"),
                            description = localeManager.localized("notification_club_spin_description"),
                            actionText = localeManager.localized("notification_club_spin_action"),
                        )
                        NapoleonBottomNotificationType.SPIN -> BottomNotificationOverlayModel(
                            imageUrl = UrlUtils.resolve(
                                UrlUtils.baseUrl(profileDetails.imagesHost),
                                "banner/napoleon_daily_spin.png",
                            ),
                            title = localeManager.localized("notification_daily_spin_title"),
                            description = localeManager.localized("notification_daily_spin_description"),
                            actionText = localeManager.localized("notification_daily_spin_action"),
                        )
                    }
                }
            }
            // Returns whatever UserApi.setLocale returns for the request held in key, with nothing
            // added.
            8 -> {
                val api = value as UserApi

                api.setLocale(key as ApiSetLocaleBodyRequest)
            }
            // Starts a builder from the incoming Settings, appends the key array's entries in
            // array order and returns a new Settings made from that builder. An empty array adds
            // no entry.
            10 -> {
                val builder = (value as Settings).newBuilder()
                for (entry in key as Array<SettingsEntry>) {
                    builder.add(entry)
                }
                Settings(builder)
            }
            // Spreads the array into the QuadMapper's four arguments by index. Any other length,
            // including zero, throws IllegalArgumentException; a size of 3, for example, gives
            // "Array of size 4 expected but got 3".
            12 -> {
                val values = value as Array<*>
                if (values.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + values.size)
                }
                @Suppress("UNCHECKED_CAST")
                (key as QuadMapper<Any?, Any?, Any?, Any?, Any?>).apply(values[0], values[1], values[2], values[3])
            }
            // Class.cast returns the value unchanged when it is null or an instance of the key
            // class, and throws ClassCastException otherwise. Nothing is converted.
            13 -> {
                val type = key as Class<*>
                type.cast(value)
            }
            // Only throwables that ThrowableChecks.isRecoverable accepts lead to a session
            // refresh, and the refresh's result becomes the branch's result. Any other throwable
            // is rethrown unchanged.
            15 -> {
                val throwable = value as Throwable
                if (!ThrowableChecks.isRecoverable(throwable)) {
                    throw throwable
                }
                (key as TokenRepository).refreshSession()
            }
            // The cast only checks the value's type. This branch never returns normally, because
            // it always throws the Throwable stored in key.
            16 -> {
                value as BiometricState
                throw key as Throwable
            }
            // Chooses what the retry path receives next. A FatalFailure gives EmptyFlow.instance,
            // a RuntimeException whose message contains HTTP 401 gives a session refresh, and any
            // other error gives a timer.
            17 -> {
                val throwable = value as Throwable
                if (throwable is FatalFailure) {
                    EmptyFlow.instance
                } else {
                    val handler = key as RetryHandler
                    // A null message makes the safe call yield null, and null == true is false, so
                    // such errors take the timer path.
                    if (throwable is RuntimeException && throwable.message?.contains("HTTP 401") == true) {
                        val loginResult = (handler.sessionRefresher as TokenRepository).refreshSession()

                        // A ScalarSource already exposes its value, so it is wrapped straight into
                        // a ScalarFlow. Other results are adapted through SingleToFlowable. Either
                        // return leaves apply at once.
                        return if (loginResult is ScalarSource) {
                            ScalarFlow(loginResult.value, null, 0)
                        } else {
                            SingleToFlowable(loginResult)
                        }
                    }
                    // The handler's delay is clamped at zero below, so -5 waits 0 seconds and 3
                    // waits 3 seconds on the handler's background scheduler.
                    val delay = handler.retryDelaySeconds
                    val unit = TimeUnit.SECONDS
                    val scheduler = handler.schedulers.background
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    TimerFlow(maxOf(0L, delay), unit, scheduler)
                }
            }
            // The dialog model's arguments are positional. The first two slots hold the version
            // and change log, or the error title and description. The fourth and fifth hold the
            // two button texts, the sixth and seventh the progress and its label, and the last the
            // force-update flag.
            18 -> {
                val state = value as VersionDialogState
                val presenter = key as VersionDialogPresenter
                val localeManager = presenter.uiMapper
                val inputData = presenter.args.inputData
                val notNowKey = "label_update_dialog_not_now"

                when (state.status) {
                    VersionDialogStatus.INITIAL_STATE -> {
                        val appVersion = inputData.appVersion
                        val changeLog = localeManager.changelog(inputData)
                        val releaseDetails = inputData.metadata?.let { localeManager.releaseNotes(it) }
                        // A forced update swaps the not-now label for label_update_dialog_cancel.
                        // The PROGRESSING branch makes the same choice.
                        val notNowText = localeManager.localized(
                            if (inputData.isForceUpdateRequired()) "label_update_dialog_cancel" else notNowKey
                        )
                        val confirmText = localeManager.localized("label_update_dialog_confirm")

                        VersionDialogUiModel(
                            appVersion,
                            changeLog,
                            releaseDetails,
                            notNowText,
                            confirmText,
                            null,
                            null,
                            inputData.isForceUpdateRequired(),
                        )
                    }
                    // Only this status fills the progress slots, and it leaves both button texts
                    // null.
                    VersionDialogStatus.FETCHING -> {
                        val progress = state.progress
                        val appVersion = inputData.appVersion
                        val changeLog = localeManager.changelog(inputData)
                        val releaseDetails = inputData.metadata?.let { localeManager.releaseNotes(it) }
                        val progressLabel = localeManager.formatted(
                            "label_update_dialog_downloading_progress",
                            progress
                        )

                        // With progress 42, the label is the formatted downloading text followed
                        // by " (42%)", so the number appears both in the format call and in the
                        // suffix.
                        VersionDialogUiModel(
                            appVersion,
                            changeLog,
                            releaseDetails,
                            null,
                            null,
                            progress,
                            "$progressLabel ($progress%)",
                            inputData.isForceUpdateRequired(),
                        )
                    }
                    // Same shape as INITIAL_STATE, except that the primary button reads install
                    // instead of confirm.
                    VersionDialogStatus.PROGRESSING -> {
                        val appVersion = inputData.appVersion
                        val changeLog = localeManager.changelog(inputData)
                        val releaseDetails = inputData.metadata?.let { localeManager.releaseNotes(it) }
                        val notNowText = localeManager.localized(
                            if (inputData.isForceUpdateRequired()) "label_update_dialog_cancel" else notNowKey
                        )
                        val installText = localeManager.localized("label_update_dialog_install")

                        VersionDialogUiModel(
                            appVersion,
                            changeLog,
                            releaseDetails,
                            notNowText,
                            installText,
                            null,
                            null,
                            inputData.isForceUpdateRequired(),
                        )
                    }
                    // Release notes are still included when metadata exists. The secondary text
                    // and the progress slots stay null, so only the okay button carries text.
                    VersionDialogStatus.ERROR -> {
                        val dialogTitle = localeManager.localized("label_update_dialog_error_title")
                        val dialogDescription = localeManager.localized("label_update_dialog_error_description")
                        val releaseNotes = inputData.metadata?.let { localeManager.releaseNotes(it) }
                        val positiveButtonText = localeManager.localized("label_update_dialog_okay")

                        VersionDialogUiModel(
                            dialogTitle,
                            dialogDescription,
                            releaseNotes,
                            null,
                            positiveButtonText,
                            null,
                            null,
                            inputData.isForceUpdateRequired(),
                        )
                    }
                }
            }
            else -> {
                // A card and dialog data are built only when globalType is not NONE and the user
                // is not a guest. If either check fails, the result is a ReferralCardResult with
                // both fields null.
                val input = value as ReferralCardInput
                val mapper = (key as ReferralCardInteractor).mapper

                if (input.config.globalType != ReferAFriendGlobalType.NONE) {
                    val activeUser = input.user
                    if (!activeUser.isGuest()) {
                        // Missing details fall back to an empty display name instead of failing.
                        // The dialog data below uses the same fallback.
                        val userName = activeUser.details()?.displayName() ?: ""
                        val localeManager = mapper.localizer
                        val title = localeManager.text("label_raf_general_title", userName)
                        val configuration = input.config
                        // The resolved type combines the global type with the user's eligibility.
                        // Only PAID and FREE get a description; any other resolved type gets an
                        // empty one.
                        val type = ReferralCardMapper.resolveType(configuration.globalType, input.isEligible)
                        val description: CharSequence = when (type) {
                            ReferAFriendGlobalType.PAID ->
                                localeManager.text("label_raf_card_paid_description", *arrayOf<Any?>(null))
                            ReferAFriendGlobalType.FREE -> localeManager.text("label_raf_card_free_description")
                            else -> ""
                        }
                        val actionText = localeManager.text("label_raf_card_action")
                        val cardUiModel = ReferralCardUiModel(title, description, actionText)

                        // The !! makes a non-null userId a precondition for non-guest users; a
                        // null id ends the branch with a NullPointerException.
                        val userId = activeUser.userId()!!
                        val dialogUserName = activeUser.details()?.displayName() ?: ""
                        val cardDialogData = ReferAFriendDialogArgsData(
                            configuration.countryType,
                            configuration.globalType,
                            null,
                            null,
                            configuration.numberFormat,
                            configuration.code,
                            userId,
                            dialogUserName,
                            null,
                            null,
                            input.isEligible,
                            input.sourceType,
                        )

                        // The explicit return leaves apply with the filled result and skips the
                        // empty fallback below.
                        return ReferralCardResult(
                            cardUiModel = cardUiModel,
                            dialogDataModel = cardDialogData,
                        )
                    }
                }

                ReferralCardResult(
                    cardUiModel = null,
                    dialogDataModel = null,
                )
            }
        }
    }

    /**
     * Settles the job's completion from the task's outcome, then always releases the job from its
     * runner. The exception is checked before cancellation, so a task that has both counts as a
     * failure.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        val exception = task.exception()
        if (exception != null) {
            with(key as JobEntry) {
                // For the log prefix, the job name is upper-cased with the default locale, as in
                // the other two outcomes.
                val identifierForLogs = (job as Job).name.uppercase(Locale.getDefault())

                JobRunner.log.write(2, identifierForLogs, "- Finished with ERROR.", exception)

                // Reporting is chosen per job. The failure is logged and passed to the completion
                // whether or not it is reported.
                if ((job as Job).reportErrors) {
                    ErrorReporter.report((runner as JobRunner).owner.context, exception, false)
                }

                (job as Job).completion.fail(exception)
            }
        } else if (task.isCanceled()) {
            // A canceled task without an exception fails the completion with a new
            // CancellationException, so waiters receive an error, not a result.
            with(key as JobEntry) {
                val identifierForLogs = (job as Job).name.uppercase(Locale.getDefault())

                JobRunner.log.write(1, identifierForLogs, "- Finished because ABORTED.")

                (job as Job).completion.fail(CancellationException())
            }
        } else {
            with(key as JobEntry) {
                val identifierForLogs = (job as Job).name.uppercase(Locale.getDefault())

                JobRunner.log.write(1, identifierForLogs, "- Finished.")

                (job as Job).completion.succeed(task.result())
            }
        }

        // Runs for every outcome, after the completion is settled, and holds the runner's lock so
        // that JobRunner.finish does not overlap other code that holds that lock.
        with(key as JobEntry) {
            synchronized((runner as JobRunner).lock) {
                JobRunner.finish(runner as JobRunner, job as Job)
            }
        }
    }

    /**
     * Dispatches on kind and pushes value into whatever key holds. An unlisted kind lands in the
     * final else and needs a RefreshTrigger value and a Reloader key.
     */
    override fun accept(value: Any?) {
        when (kind) {
            // Destructures a Pair and checks both halves' types. The first half goes to
            // currentDomainPromotionsTabItems and the second to currentActiveTabType; a non-Pair
            // value throws ClassCastException.
            0 -> {
                val (loginMode, inputType) = value as Pair<*, *>
                loginMode as UserSession
                inputType as ReferralConfig
                (key as BrowserPresenter).run {
                    currentDomainPromotionsTabItems = loginMode
                    currentActiveTabType = inputType
                }
            }
            6 -> {
                val tabs = value as List<*>
                (key as ItemsHolder).items = tabs
            }
            // Navigation takes precedence when the result carries a destination; the message is
            // shown only when there is none.
            11 -> {
                val result = value as ActionResult
                val presenter = key as AccountPresenter
                val destination = result.destination
                if (destination != null) {
                    (presenter.view() as AccountView).navigateTo(destination)
                } else {
                    (presenter.view() as AccountView).showMessage(result.message, null)
                }
            }
            21 -> {
                val dialog = value as DialogModel
                (key as NoticeView).showDialog(dialog, null)
            }
            22 -> {
                val item = value as VerifyIdentityUiState
                (key as VerifyIdentityView).render(item)
            }
            // The error is logged, sent to the crash reporter and recorded as the
            // VerifyIdentity_Submitted_Errors event, and only then does the view show a snackbar
            // with the generic error text.
            23 -> {
                val error = value as Throwable
                Logger.instance.error(error)
                val presenter = key as VerifyIdentityPresenter
                val analytics = presenter.analytics
                CrashReporter.report(error)
                analytics.logEvent(null, "VerifyIdentity_Submitted_Errors")

                val view = presenter.view() as VerifyIdentityView
                val statusText = presenter.resources.localizer.text("label_generic_error", *emptyArray<Any?>())
                view.showSnackbar(SnackbarModel(0, statusText, null, null, 123))
            }
            // Forwards the UI event to the relay unchanged.
            26 -> (key as EventRelay).onNext(value as UiEvent)
            27 -> {
                val config = value as RemoteConfig
                (key as ConfigStore).config = config
            }
            else -> {
                // The cast only verifies that the value is a RefreshTrigger. Its content is
                // ignored, and each trigger causes one reload.
                value as RefreshTrigger
                (key as Reloader).reload()
            }
        }
    }

    /**
     * Lets a biometric state through only when the setting in key is enabled and the state reports
     * it is available; if either is false, the state is filtered out.
     */
    override fun test(candidate: Any?): Boolean {
        val state = candidate as BiometricState
        return (key as BiometricSettings).isEnabled && state.isAvailable
    }

    /**
     * Load failures and successes change nothing here; only onStart updates the painter.
     */
    override fun onError(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable?) {}

    /**
     * Turns the start drawable into a painter and publishes it as the loading placeholder. A null
     * drawable publishes a LoadingState with no placeholder.
     */
    override fun onStart(drawable: Drawable?) {
        val painter = key as ImagePainterController
        val placeholder = if (drawable != null) painter.toPainter(drawable) else null
        painter.updateState(LoadingState(placeholder))
    }

    /**
     * Cancels only callbacks posted with this menu as token, which is the token onItemHoverEnter
     * uses.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (key as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = key as CascadingPopup
        // Passes null instead of a menu, unlike onItemHoverExit, before scheduling a new action.
        popup.hoverHandler.removeCallbacksAndMessages(null)

        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        // Searches the showing menus in order, comparing by identity. index ends at -1 when the
        // hovered menu is not among them, and the method then returns without posting anything.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === showingMenus[index].menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }

        // The entry after the hovered menu is passed on. With three menus showing and the second
        // hovered, the third is passed; when the last one is hovered, null is passed instead.
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus[index] else null
        // The action is posted 200 ms ahead on the uptime clock with menu as its token, so a hover
        // exit from the same menu before then cancels it.
        val action = DelayedAction(this, nextInfo, item, menu, 9)
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.hoverHandler.postAtTime(action, menu, uptime)
    }

    /**
     * Each scroll-scope member reads from a GridState when kind is 4 and from a PagerController
     * for any other kind.
     */
    override val itemCount: Int
        get() = when (kind) {
            4 -> (key as GridState).layoutInfo().totalItemsCount
            else -> (key as PagerController).pageCount()
        }

    override val firstVisibleItemScrollOffset: Int
        get() = when (kind) {
            4 -> (key as GridState).firstVisibleItemScrollOffset()
            else -> (key as PagerController).firstVisiblePageOffset
        }

    override val firstVisibleItemIndex: Int
        get() = when (kind) {
            4 -> (key as GridState).firstVisibleItemIndex()
            else -> (key as PagerController).firstVisiblePage
        }

    override val lastVisibleItemIndex: Int
        get() = when (kind) {
            4 -> (key as GridState).let {
                // With no visible grid item the last index falls back to 0. The pager branch takes
                // the index of the last visible page.
                val lastVisibleItem = it.layoutInfo().visibleItemsInfo.lastOrNull()

                lastVisibleItem?.index ?: 0
            }
            else -> (key as PagerController).let {
                it.layoutInfo().visiblePagesInfo.last().index
            }
        }

    /**
     * Returns the average main-axis length of one step, including spacing. For a grid, two lines
     * measuring 100 and 120 with spacing 8 give 220 / 2 + 8 = 118. For a pager, the result is page
     * size plus page spacing.
     */
    override val visibleItemsAverageSize: Int
        get() = when (kind) {
            4 -> (key as GridState).let {
                val measureResult = it.layoutInfo()
                val isVertical = it.isVertical
                val items = measureResult.visibleItemsInfo

                // lineIndex(i) gives the line of item i. Items it marks with -1 are skipped and
                // add no line to the count.
                val lineIndex = LineIndexLookup(isVertical, items)

                var i = 0
                var totalSize = 0
                var lineCount = 0
                while (i < items.size) {
                    val row = lineIndex(i)
                    if (row == -1) {
                        i++
                        continue
                    }

                    // Size of a line is the largest main-axis size among its items
                    var lineSize = 0
                    // Items of one line must sit next to each other in visibleItemsInfo, because
                    // the inner loop stops at the first item whose line differs.
                    while (i < items.size && lineIndex(i) == row) {
                        val item = items[i]
                        // size packs two 32-bit halves into one Long: a vertical grid reads the
                        // low half and a horizontal grid the high half.
                        lineSize = maxOf(
                            lineSize,
                            (if (isVertical) item.size and 0xffffffffL else item.size shr 32).toInt()
                        )
                        i++
                    }
                    totalSize += lineSize
                    lineCount++
                }

                // Integer division drops the remainder, so 250 spread over 3 lines gives 83 before
                // the spacing is added.
                totalSize / lineCount + measureResult.mainAxisItemSpacing
            }
            else -> (key as PagerController).let {
                val pageSize = it.pageSize()

                it.pageSpacing() + pageSize
            }
        }

    /**
     * Looks up a visible item or page by index and returns its main-axis offset, or 0 when it is
     * not visible. The grid branch unpacks the offset Long the same way sizes are unpacked above.
     */
    override fun visibleItemScrollOffset(index: Int): Int {
        return when (kind) {
            4 -> (key as GridState).let {
                val measureResult = it.layoutInfo()
                val indexItem = measureResult.visibleItemsInfo.find { item -> item.index == index }

                if (indexItem != null) {
                    (if (it.isVertical) indexItem.offset and 0xffffffffL else indexItem.offset shr 32).toInt()
                } else {
                    0
                }
            }
            else -> (key as PagerController).let {
                val indexItem = it.layoutInfo().visiblePagesInfo.find { item -> item.index == index }

                indexItem?.offset ?: 0
            }
        }
    }

    /**
     * Estimates the distance from the current position to item firstVisible at firstVisibleOffset,
     * using visibleItemsAverageSize as one line or page. For a pager, the distance is (target page
     * - current page) * average + offset; going from page 5 to page 2 with 1000 px pages and 20 px
     * spacing gives -3 * 1020 = -3060.
     */
    override fun calculateDistanceTo(firstVisible: Int, firstVisibleOffset: Int): Float {
        return when (kind) {
            4 -> (key as GridState).let {
                val columnCount = it.lineConfig.slotsPerLine()
                val realItemSize = visibleItemsAverageSize
                val direction = if (firstVisible < it.firstVisibleItemIndex()) -1 else 1

                val currentFirstVisible = it.firstVisibleItemIndex()
                // Adding columnCount - 1 in the direction of travel makes the integer division
                // round away from zero. With 3 columns and first item 6, target 12 gives (2 + 6) /
                // 3 = 2 lines and target 0 gives (-2 - 6) / 3 = -2 lines.
                val itemsBefore = ((columnCount - 1) * direction + (firstVisible - currentFirstVisible)) / columnCount
                // The requested offset is capped at one average line in magnitude and keeps its
                // sign in the sum; the current scroll offset is then subtracted. Two lines of 100,
                // offset 30 and a current offset of 10 give 200 + 30 - 10 = 220.
                val offset = minOf(abs(firstVisibleOffset), realItemSize)
                val target = realItemSize * itemsBefore

                target.toFloat() + (if (firstVisibleOffset < 0) offset * -1 else offset) -
                    it.firstVisibleItemScrollOffset()
            }
            else -> (firstVisible - (key as PagerController).scrollPosition.currentPageState.value())
                .toFloat() * visibleItemsAverageSize + firstVisibleOffset
        }
    }

    /**
     * Jumps without animation. The grid branch requests the new position, forgets the remembered
     * first-item key, and empties the item animator's map, key index map and first visible index,
     * so the animator starts from a blank state at the new position.
     */
    override fun snapToItem(index: Int, scrollOffset: Int) {
        when (kind) {
            4 -> (key as GridState).let {
                val scrollPosition = it.scrollPosition

                scrollPosition.requestPosition(index, scrollOffset)
                scrollPosition.lastKnownFirstItemKey = null

                val itemAnimator = it.itemAnimator

                (itemAnimator.itemInfoMap as MutableItemMap).clear()
                itemAnimator.keyIndexMap = EmptyKeyIndexMap
                itemAnimator.firstVisibleIndex = -1

                // remeasurement is nullable; when none is attached, no remeasure is forced.
                it.remeasurement?.let { remeasurement ->
                    remeasurement.forceRemeasure()
                }
            }
            else -> (key as PagerController).let {
                // Converts the pixel offset into a fraction of one page plus spacing, so 255 over
                // 1020 gives 0.25.
                val progress = scrollOffset.toFloat() / it.pageSizeWithSpacing()
                val scrollPosition = it.scrollPosition

                // The current page and the nearest range both move to index before the fraction is
                // set.
                scrollPosition.currentPageState.update(index)
                scrollPosition.nearestRange.update(index)

                // abs(-0f) equals 0f, so a negative zero is stored as positive 0f; every other
                // fraction passes through unchanged.
                val finalProgress = if (abs(progress) != 0f) progress else 0f
                scrollPosition.offsetFractionState.update(finalProgress)

                // The remembered key is cleared together with the index change, as the grid branch
                // clears lastKnownFirstItemKey.
                scrollPosition.lastKnownKey = null

                it.remeasurementState.value?.let { remeasurement ->
                    remeasurement.forceRemeasure()
                }
            }
        }
    }

    /**
     * Runs the block at MutatePriority.Default on whichever state kind selects.
     */
    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        when (kind) {
            4 -> (key as GridState).scroll(MutatePriority.Default, block)
            else -> (key as PagerController).scroll(MutatePriority.Default, block)
        }
    }

    /**
     * Both sub-stream factories give the OutputStream held in key to a new encoder, so their bytes
     * go to the same stream as this object's writes.
     */
    fun derSubStream(): DerEncodingStream = DerEncodingStream(20, key as OutputStream)

    fun dlSubStream(): DlEncodingStream = DlEncodingStream(20, key as OutputStream)

    /**
     * Every write below ends in writeByte or writeBytes, the only methods that touch the
     * OutputStream. Because both are open, a subclass that overrides them redirects all encoding
     * output.
     */
    @Throws(IOException::class)
    open fun writeByte(byte: Int) {
        (key as OutputStream).write(byte)
    }

    @Throws(IOException::class)
    open fun writeBytes(bytes: ByteArray, offset: Int, length: Int) {
        (key as OutputStream).write(bytes, offset, length)
    }

    /**
     * Encoding writes back through this object, which forwards to the OutputStream held in key.
     */
    @Throws(IOException::class)
    open fun writePrimitive(primitive: EncodedPrimitive) {
        primitive.encode(this, true)
    }

    @Throws(IOException::class)
    open fun writePrimitives(items: Array<EncodedPrimitive>) {
        // Elements are encoded in array order, each with the same true flag as writePrimitive; an
        // empty array writes nothing.
        items.forEach { it.encode(this, true) }
    }

    // Short form for lengths below 0x80, otherwise a byte count prefix followed by the big-endian length
    @Throws(IOException::class)
    open fun writeLength(value: Int) {
        // Values below 0x80, negative ones included, take the one-byte short form.
        if (value < 0x80) {
            writeByte(value)
        } else {
            // The buffer is filled from the end. For 300 (0x012C), 0x2C and then 0x01 are stored,
            // a count of 2 gives 0x82, and the output is 82 01 2C: three bytes, as
            // lengthOfLength(300) reports.
            val bytes = ByteArray(MAX_LONG_SIZE)
            var pos = MAX_LONG_SIZE
            var v = value

            do {
                // The do-while writes at least one octet, and ushr shifts in zeros, so the loop
                // ends even when the top bit is set.
                bytes[--pos] = v.toByte()
                v = v ushr 8
            } while (v != 0)

            val count = MAX_LONG_SIZE - pos
            bytes[--pos] = (count or 0x80).toByte()

            writeBytes(bytes, pos, MAX_LONG_SIZE - pos)
        }
    }

    @Throws(IOException::class)
    open fun writeDefiniteEncoding(bytes: ByteArray, number: Int, tag: Boolean) {
        // Writes the identifier, the length and then the content, in that order; encodedLength
        // counts the bytes of this sequence.
        writeIdentifier(number, tag)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    open fun writeElements(array: Array<EncodableValue>) {
        // Each element is first converted to its primitive form, so every EncodableValue is
        // written through the same encode call.
        array.forEach { it.toPrimitive().encode(this, true) }
    }

    // Indefinite length: 0x80 marker, the elements, then two end-of-contents octets
    @Throws(IOException::class)
    open fun writeIndefiniteEncoding(tag: Boolean, number: Int, list: Array<EncodableValue>) {
        // The argument order differs from writeIdentifier: here tag comes first, and it is passed
        // on as the identifier flag.
        writeIdentifier(number, tag)
        writeByte(128)
        writeElements(list)
        writeByte(0)
        writeByte(0)
    }

    // Tag numbers from 31 on use the high-tag-number form in base-128 digits
    @Throws(IOException::class)
    open fun writeTag(number: Int, tag: Int) {
        // Tags below 31 share one byte with number's bits. From 31 on, the buffer is filled
        // backwards: the final byte holds the low seven bits with the top bit clear, and earlier
        // groups have it set. Tag 200 gives number | 0x1f, 0x81, 0x48, which is three bytes, as
        // tagNumberLength(200) returns.
        if (tag < 31) {
            writeByte(number or tag)
        } else {
            var pos = MAX_PREFIX_BUFFER_LENGTH
            val bytes = ByteArray(MAX_PREFIX_BUFFER_LENGTH)
            bytes[--pos] = (tag and 0x7f).toByte()

            var v = tag
            while (v > 0x7f) {
                v = v ushr 7
                bytes[--pos] = ((v and 0x7f) or 0x80).toByte()
            }

            bytes[--pos] = (number or 0x1f).toByte()
            writeBytes(bytes, pos, MAX_PREFIX_BUFFER_LENGTH - pos)
        }
    }

    @Throws(IOException::class)
    open fun writeIdentifier(number: Int, tag: Boolean) {
        // Nothing is written when tag is false, which is why encodedLength adds the identifier
        // byte only when a tag is present.
        if (tag) {
            writeByte(number)
        }
    }

    companion object {
        /**
         * Five bytes hold the count byte plus four octets of an Int length; six hold the prefix
         * byte plus up to five seven-bit groups of an Int tag.
         */
        private const val MAX_LONG_SIZE = 5
        private const val MAX_PREFIX_BUFFER_LENGTH = 6

        /**
         * Counts the bytes writeLength emits for length. Below 0x80 this is 1, otherwise one count byte
         * plus one byte per significant octet, so 300 gives 3.
         */
        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            if (length < 0x80) return 1
            var bytes = 2
            var v = length
            while (v ushr 8 != 0) {
                v = v ushr 8
                bytes++
            }
            return bytes
        }

        /**
         * Full size of a definite encoding of length content bytes. The identifier adds one byte only
         * when tag is set, so 300 bytes with a tag come to 3 + 1 + 300 = 304.
         */
        @JvmStatic
        fun encodedLength(length: Int, tag: Boolean): Int = lengthOfLength(length) + (if (tag) 1 else 0) + length

        /**
         * Returns the number of bytes writeTag produces for tagNumber: 1 below 31, otherwise one
         * prefix byte plus one byte per seven-bit group. For example, 200 gives 3 and 20000 gives
         * 4.
         */
        @JvmStatic
        fun tagNumberLength(tagNumber: Int): Int {
            if (tagNumber < 31) return 1
            var bytes = 2
            var v = tagNumber
            while (v ushr 7 != 0) {
                v = v ushr 7
                bytes++
            }
            return bytes
        }
    }
}
