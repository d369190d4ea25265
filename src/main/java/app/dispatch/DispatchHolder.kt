/*
 * Routes calls from many callback, mapper, loader and view-command interfaces through one class,
 * choosing behaviour by an integer kind and casting a stored target object to the type that kind
 * needs. The secondary constructors pick a kind and build a matching target. Framework code then
 * calls an interface method. apply turns inputs into UI states or spin-state streams, and accept
 * pushes values into controllers, views, navigators and presenters. The loader methods build
 * loaders, the client callbacks update a DualApiClient under its lock, and the HTTP callbacks
 * upload log parameters. The only shared state is kind and target, so the target must already have
 * the type the later calls expect, or a ClassCastException follows.
 */
package app.dispatch

import accessibility.ViewCommand
import accountdetails.AccountDetailsInput
import accountdetails.AccountDetailsUiState
import accountdetailsmapper.AccountDetailsMapper
import accountdetailsmapper.AccountDetailsTextProvider
import adapters.BiFunctionAdapter
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import apiclient.ClientConnectionCallbacks
import apiclient.DualApiClient
import bingo.BingoRepository
import bingo.BingoResponseTypeToken
import bingomessages.BingoMessage
import callbacks.FutureResultCallback
import cameraquirks.ProcessorQuirk
import combiners.PairCombiner
import com.google.android.gms.common.ConnectionResult
import com.google.crypto.tink.shaded.protobuf.U_2
import com.norrivia.casino.data.bingo.model.ApiBingoResponse
import com.norrivia.casino.data.freetoplay.spin.source.local.SpinPreferenceManager
import com.norrivia.common.view.input.NorriviaPrefixedInputView
import com.norrivia.core.navigation.ScreenType
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import common.ConditionalUtils
import common.DebugLog
import connection.ConnectionFailedListener
import content.ContentContract
import contentinfo.PlatformContentInfo
import contentstate.ContentViewState
import databinding.StatusOverviewBinding
import databinding.UserDetailsBinding
import debugsettings.DebugSettingsPresenter
import details.DetailsContract
import detailsstate.DetailsViewState
import diagnostics.DiagnosticLog
import eventmodel.PresenterEvent
import events.EventPresenter
import events.EventPresenterImpl
import failures.ConnectionErrorHandler
import formatting.formatAmount
import functions.ValueConsumer
import functions.ValueMapper
import gamefunctions.GameTokenFunction
import gametokens.GameTokenOutcome
import gametokens.GameTokenResult
import geometry.OffsetValues
import geometry.SizeValues
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import httpimpl.HttpCallImpl
import imaging.CloseableImage
import imaging.ImageProcessor
import importuser.ImportUserCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.i_2
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.TreeMap
import kotlin.math.abs
import loader.CacheBackedLoader
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.ResourceLoader
import loader.UriFetcherFactory
import loader.UriLoader
import logging.Log2
import logging.UploadLogTask
import controller.BaseMviController
import navigationext.navigateTo
import navigator.AppNavigatorImpl
import navigator.NavigatorProvider
import network.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import overview.OverviewContract
import overviewstate.OverviewViewState
import permission.PermissionDeniedException
import permissionui.PermissionHandler
import permissionui.PermissionTexts
import quirks.QuirkSet
import reactive.SingleTask
import sizing.SizeFactory
import spans.CustomTypefaceSpan
import spin.SpinInteractor
import spin.SpinStateMapper
import spin.SpinTokenConsumer
import spin.SpinTokenMapper
import spinconfig.SpinGameConfig
import spinflags.SpinFlags
import spinstate.SpinState
import status.StatusOverviewView
import statusstate.StatusOverviewUiState
import support.ContextBinding
import support.DrawContextHolder
import support.LegacyContentInfo
import support.PagerAccessibilityProvider
import support.ProcessorHolder
import tasks.ProcessorTask
import transferresult.MoneyTransferResultInput
import transferresult.ResultRow
import transferresult.TransferResultUiState
import transferresultmapper.MoneyTransferResultMapper
import transfertext.TransferTextProvider
import tuples.ResultPair
import ui.IndexedRunnable
import ui.RootScreen
import userdetails.UserDetailsView
import userdetailsstate.UserDetailsUiState
import viewext.TextViewExtensions

/**
 * kind is fixed at construction and picks the branch in build, apply and accept. target is a var
 * and is cast differently by each branch, so any new value assigned to it must keep the type those
 * branches expect for this kind.
 */
open class DispatchHolder(val kind: Int, var target: Any?) :
    ValueConsumer,
    ValueMapper,
    FutureResultCallback,
    ClientConnectionCallbacks,
    ViewCommand,
    ConnectionFailedListener,
    ResponseCallback,
    LoaderFactory,
    UriFetcherFactory,
    HttpCallback {

    /**
     * The flag argument is not used and target starts as null. hideKeyboard and focusView return
     * early on a null target, while methods that cast target to a non-null type fail.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 20 has no explicit branch in build, apply or accept, so calls on such a holder reach
     * the else branches of those methods.
     */
    constructor(context: Context) : this(20, ContextBinding(context, 10))

    /**
     * When the set has no ProcessorQuirk, the target is null and the constructor does not throw.
     */
    constructor(quirks: QuirkSet) : this(0, quirks.get(ProcessorQuirk::class.java))

    /**
     * Only kind 23 gets a HashMap. Every other kind gets a LoaderCache(7), which is what the kind
     * 22 branch of build casts target to.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 23) HashMap<Any, Any>() else LoaderCache(7),
    )

    /**
     * Uses kind 19. On API level 25 and above the target is a PlatformContentInfo. Below that it
     * is a LegacyContentInfo, built with the same three values plus 7.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) : this(
        19,
        when {
            Build.VERSION.SDK_INT >= 25 -> PlatformContentInfo(contentUri, description, linkUri)
            else -> LegacyContentInfo(contentUri, description, linkUri, 7)
        },
    )

    /**
     * Kind 22 wraps the cached target in a CacheBackedLoader, and kind 24 builds a resource
     * loader. Any other kind returns a UriLoader that receives this holder, which provides
     * fetchers through fetcherFor.
     */
    override fun build(factory: MultiLoaderFactory): Loader = when (kind) {
        22 -> {
            val cache = target as LoaderCache
            CacheBackedLoader(1, cache)
        }
        24 -> {
            // The factory must be able to supply a loader from Uri to InputStream, because
            // ResourceLoader delegates to it with the target's Resources.
            val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
            val resources = target as Resources
            ResourceLoader(resources, uriLoader)
        }
        else -> UriLoader(this)
    }

    /**
     * Kinds 4, 9 and 14 are explicit, and every other kind is treated as a money transfer result.
     * An unknown kind therefore fails on the cast of value.
     */
    override fun apply(value: Any): Any = when (kind) {
        // Kind 4 builds the account details screen state: a localized title plus the texts for the
        // photo permission flow.
        4 -> {
            val input = value as AccountDetailsInput
            val mapper = target as AccountDetailsMapper
            val title = mapper.localize("account.account_details")
            val takePhotoText = mapper.localize("label_social_edit_take_photo")
            val choosePhotoText = mapper.localize("label_social_edit_choose_photo")
            // Only present when the profile already has a picture
            val photoRemovalText = ConditionalUtils.valueIf(
                input.profile.pictureUrl != null,
                AccountDetailsTextProvider(mapper, 1),
            ) as CharSequence?
            val deniedRationale = mapper.localize("label_general_permission_settings")
            // Both rationale texts are read from the same localization key, so they hold equal
            // text.
            val permanentlyDeniedRationale = mapper.localize("label_general_permission_settings")
            val settingsButtonText = mapper.localize("label_settings")
            val permissionTexts = PermissionTexts(
                takePhotoText,
                choosePhotoText,
                photoRemovalText,
                deniedRationale,
                permanentlyDeniedRationale,
                settingsButtonText,
            )
            // Only the title and the permission texts reach the UI state; the input is used only
            // to decide whether the removal text exists.
            AccountDetailsUiState(title, permissionTexts)
        }
        // Kind 9 decodes the message payload into an ApiBingoResponse with the repository's Gson
        // instance. A payload that does not match the type makes fromJson throw.
        9 -> {
            val message = value as BingoMessage
            // The type token supplies the full generic Type, which Gson needs to deserialize the
            // response type correctly.
            val type = BingoResponseTypeToken().type
            (target as BingoRepository).gson.value
                .fromJson<ApiBingoResponse>(message.payload, type)
        }
        // Kind 14 does not return a value directly. It returns an Observable that emits the spin
        // state produced by SpinStateMapper, from either fresh game tokens or cached flags.
        14 -> {
            val tuple = value as ResultPair
            val config = tuple.first as SpinGameConfig
            val spinState = tuple.second as SpinState
            val spinTimestamp = spinState.spinTimestamp
            val storedSecondaryGameId = config.secondaryGameId
            val interactor = target as SpinInteractor
            val preferenceManager: SpinPreferenceManager = interactor.preferenceManager
            // Cached flags are reused until the last successful response is older than the validity window
            val expired = if (preferenceManager.lastSuccessResponseTime != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastSuccessResponseTime = preferenceManager.lastSuccessResponseTime!!
                // The absolute difference also treats a clock that moved backwards as elapsed
                // time. For example, with a last success at 1,000 ms, a check at 1,000 ms plus
                // RESPONSE_VALIDITY_MS plus 1 is expired, and one exactly at the window edge is
                // not.
                abs(currentTimeMillis - lastSuccessResponseTime) > SpinInteractor.RESPONSE_VALIDITY_MS
            } else {
                true
            }
            // Both loaded flags are cleared before any new token request is built, so they stay
            // false until the stream below runs.
            if (expired) {
                interactor.secondaryLoaded = false
                interactor.primaryLoaded = false
            }
            val requestParams: Observable<Any> = if (expired) {
                // A null id becomes an empty string, which counts as blank, so that game's request
                // is skipped.
                val primaryGameId = config.primaryGameId ?: ""
                val secondaryGameId = storedSecondaryGameId ?: ""
                val hasPrimaryGame = !primaryGameId.isBlank()
                val userToken = spinState.userToken
                val gameSource = interactor.gameSource
                // A present game id loads a session and applies GameTokenFunction with the user
                // token. A missing id uses an already completed task holding an empty
                // GameTokenResult, so the zip below always has two inputs.
                val primaryRequest = if (hasPrimaryGame) {
                    val session = gameSource.loadSession()
                    val tokenFunction = GameTokenFunction(primaryGameId, 7, userToken)
                    SingleTask(i_2(session, tokenFunction, 0))
                } else {
                    SingleTask.just(GameTokenOutcome(GameTokenResult()))
                }
                val secondaryRequest = if (!secondaryGameId.isBlank()) {
                    val session = gameSource.loadSession()
                    val tokenFunction = GameTokenFunction(secondaryGameId, 7, userToken)
                    SingleTask(i_2(session, tokenFunction, 0))
                } else {
                    SingleTask.just(GameTokenOutcome(GameTokenResult()))
                }
                val combiner = PairCombiner.INSTANCE
                // zip waits for both token tasks and pairs their results with PairCombiner,
                // adapted through BiFunctionAdapter. If either task fails, the zipped task fails.
                val zipped = SingleTask.zip(BiFunctionAdapter(25, combiner), primaryRequest, secondaryRequest)
                val emptyConsumer = Functions.emptyConsumer<Any>()
                val emptyAction = Functions.EMPTY_ACTION
                // The first SpinTokenConsumer sees the zipped pair on each emission. The empty
                // consumer and actions make errors and completion pass through with no side
                // effect.
                val withFirstToken = ObservableDoOnEach(
                    zipped.toObservable(),
                    SpinTokenConsumer(interactor, 0),
                    emptyConsumer,
                    emptyAction,
                    emptyAction,
                )
                // SpinTokenMapper turns the pair into the next value, and the second consumer,
                // variant 1, sees that mapped value. The two consumers therefore run in a fixed
                // order around the mapping.
                val mapped = ObservableMap(withFirstToken, SpinTokenMapper.INSTANCE)
                ObservableDoOnEach(mapped, SpinTokenConsumer(interactor, 1), emptyConsumer, emptyAction, emptyAction)
            } else {
                // When the window has not expired, the cached flags are reused. If none are
                // stored, both flags default to false.
                val params = interactor.cachedFlags
                Observable.just(params ?: SpinFlags(false, false))
            }
            // Both paths, fresh and cached, end in SpinStateMapper, so subscribers always receive
            // a mapped spin state.
            ObservableMap(requestParams, SpinStateMapper(interactor))
        }
        else -> {
            // Every kind other than 4, 9 and 14 builds a money transfer result dialog. The layout
            // depends on whether a result URI exists, then on the transfer type and the status.
            val data = value as MoneyTransferResultInput
            val mapper = target as MoneyTransferResultMapper
            val args: MoneyTransferResultDialogArgsData = data.args
            val resultUri = args.resultUri
            val themeProvider = mapper.themeProvider
            val localization = mapper.localizationManager
            // A result URI yields a five-row receipt whose amount, approval code and order number
            // are read from its query parameters.
            if (resultUri != null) {
                val iconRes = mapper.iconRes(data)
                val title = mapper.title(data)
                val amountLabel = localization.localize("label_deposit_popup_amount_title")
                val amountParameter = resultUri.getQueryParameter("amount")
                // A missing or non-numeric amount parameter becomes null instead of throwing.
                val amount = (amountParameter ?: "").toDoubleOrNull()
                // The parsed amount is divided by 100 before formatting in the transfer currency.
                // For example, "12345" is formatted as 123.45, and a null amount is passed to
                // formatAmount as null.
                val formattedAmount = (if (amount != null) amount / 100 else null).formatAmount(data.currency)
                val amountRow = ResultRow(amountLabel, formattedAmount)
                val statusLabel = localization.localize("label_deposit_popup_response_title")
                val statusValue = SpannableStringBuilder()
                val approvedText = localization.localize("label_deposit_popup_response_approved")
                val spans = arrayOf<Any>(
                    CustomTypefaceSpan(themeProvider.boldTypeface(), null),
                    ForegroundColorSpan(themeProvider.color(2130970943)),
                )
                androidx.camera.core.c_2.u(statusValue, approvedText, spans)
                val statusRow = ResultRow(statusLabel, statusValue)
                val approvalCodeLabel = localization.localize("label_deposit_popup_approval_code_title")
                // A missing approval code or order number becomes an empty string, so the row is
                // still listed.
                val approvalCode = resultUri.getQueryParameter("approval_code") ?: ""
                val approvalCodeRow = ResultRow(approvalCodeLabel, approvalCode)
                val orderNumberLabel = localization.localize("label_deposit_popup_order_number_title")
                val orderNumber = resultUri.getQueryParameter("order_number") ?: ""
                // Rows appear in this order. The date row uses the mapper's current time at
                // mapping, not a value from the URI.
                val rows = listOf(
                    amountRow,
                    statusRow,
                    approvalCodeRow,
                    ResultRow(orderNumberLabel, orderNumber),
                    ResultRow(
                        localization.localize("label_deposit_popup_date_title"),
                        mapper.currentTime.toString("dd.MM.yyyy. HH:mm"),
                    ),
                )
                val okText = localization.localize("label_popup_okay")
                TransferResultUiState(iconRes, title, rows = rows, buttonText = okText)
            } else if (args.transferType == MoneyTransferType.DEPOSIT_PIX) {
                when (args.status) {
                    MoneyTransferResultStatus.SUCCESS -> {
                        val iconRes = mapper.iconRes(data)
                        val title = mapper.title(data)
                        val statusLabel = localization.localize("label_deposit_popup_response_title")
                        val statusValue = SpannableStringBuilder()
                        val approvedText = localization.localize("label_deposit_popup_response_approved")
                        val spans = arrayOf<Any>(
                            CustomTypefaceSpan(themeProvider.boldTypeface(), null),
                            ForegroundColorSpan(themeProvider.color(2130970943)),
                        )
                        androidx.camera.core.c_2.u(statusValue, approvedText, spans)
                        val statusRow = ResultRow(statusLabel, statusValue)
                        val orderNumberLabel = localization.localize("label_deposit_popup_order_number_title")
                        // A null reference code or date shows as an empty value, and the row stays
                        // in place.
                        val orderNumberRow = ResultRow(orderNumberLabel, args.referenceCode ?: "")
                        val dateLabel = localization.localize("label_deposit_popup_date_title")
                        val dateText = args.date?.toString("dd.MM.yyyy. HH:mm") ?: ""
                        val rows = listOf(statusRow, orderNumberRow, ResultRow(dateLabel, dateText))
                        val okText = localization.localize("label_popup_okay")
                        TransferResultUiState(iconRes, title, rows = rows, buttonText = okText)
                    }
                    // The failure layout has no rows; it shows the mapper's message with the OK
                    // button.
                    MoneyTransferResultStatus.FAILURE -> {
                        val iconRes = mapper.iconRes(data)
                        val title = mapper.title(data)
                        val message = mapper.message(data)
                        val okText = localization.localize("label_popup_okay")
                        TransferResultUiState(iconRes, title, message, buttonText = okText)
                    }
                }
            } else {
                // All other transfers show a message. The copy value is the reference code, which
                // may be null.
                val iconRes = mapper.iconRes(data)
                val title = mapper.title(data)
                val message = mapper.message(data)
                val transferArgs = data.args
                val copyValue = transferArgs.referenceCode
                // The copy hint exists only for the two listed withdrawal types, and only when
                // withdrawal details are present. In every other case it is null.
                val withdrawTypes = arrayOf<Any>(MoneyTransferType.WITHDRAW_OBNETIA, MoneyTransferType.WITHDRAW_INSTANT)
                val transferType = transferArgs.transferType
                val copyHint = ConditionalUtils.valueIf(
                    ConditionalUtils.isOneOf(transferType, withdrawTypes) && transferArgs.withdrawalDetails != null,
                    TransferTextProvider(mapper, 4, data),
                ) as CharSequence?
                val copiedMessage = if (transferType.isDeposit()) {
                    localization.localize("label_deposit_did_copy_message")
                } else {
                    localization.localize("label_withdrawal_did_copy_message")
                }
                val okText = localization.localize("label_popup_okay")
                TransferResultUiState(iconRes, title, message, copyValue, copyHint, copiedMessage, buttonText = okText)
            }
        }
    }

    /**
     * Kinds 1 and 11, and every kind without its own branch, render a view state through an MVI
     * controller. The other kinds update presenters, views, navigation or debug data. An unknown
     * kind casts its value as OverviewViewState.
     */
    override fun accept(value: Any) {
        when (kind) {
            1 -> {
                val state = value as ContentViewState
                (target as ContentContract as BaseMviController<*, *>).render(state)
            }
            8 -> {
                val event = value as PresenterEvent
                (target as EventPresenter as EventPresenterImpl).onEvent(event)
            }
            10 -> {
                val error = value as Throwable
                // Errors that are not a PermissionDeniedException are treated as not permanent,
                // and a rationale is still shown for them.
                val deniedException = error as? PermissionDeniedException
                val permanentlyDenied = deniedException != null && deniedException.isPermanent
                val handler = target as PermissionHandler
                val texts = handler.texts
                // When the handler has no texts, a null rationale text is passed on.
                handler.showRationale(texts?.deniedPermissionRationalText, permanentlyDenied)
            }
            11 -> {
                val state = value as DetailsViewState
                (target as DetailsContract as BaseMviController<*, *>).render(state)
            }
            17 -> {
                val uiState = value as StatusOverviewUiState
                val view = target as StatusOverviewView
                // A null binding means the view is not bound, and the whole update is skipped.
                val binding = view.binding as StatusOverviewBinding?
                if (binding != null) {
                    binding.headerTitleView.text = uiState.title
                    val active = uiState.active
                    view.bindStatus(
                        active,
                        binding.activeStatusAmountView,
                        binding.activeActionView,
                        binding.activeLoadingView,
                    )
                    val pending = uiState.pending
                    view.bindStatus(
                        pending,
                        binding.pendingStatusAmountView,
                        binding.pendingActionView,
                        binding.pendingLoadingView,
                    )
                    // The not-active amount uses setTextOrHide, while the active and pending rows
                    // go through bindStatus with their own amount, action and loading views.
                    TextViewExtensions.setTextOrHide(binding.notActiveStatusAmountView, uiState.notActive)
                    val divider = binding.fullDividerView
                    // The divider is inset only when both the active and the pending rows are shown
                    val margin = if (active != null && pending != null) {
                        view.resources.getDimensionPixelSize(2131166126)
                    } else {
                        0
                    }
                    // When the params are margin params, both margins are set and the params are
                    // assigned back so the change is applied. Otherwise the existing params are
                    // assigned again unchanged.
                    val marginParams = divider.layoutParams as? ViewGroup.MarginLayoutParams
                    if (marginParams != null) {
                        marginParams.marginStart = margin
                        marginParams.marginEnd = margin
                        divider.layoutParams = marginParams
                    } else {
                        divider.layoutParams = divider.layoutParams
                    }
                }
            }
            21 -> {
                val pair = value as Pair<*, *>
                val screenType = pair.first as ScreenType
                val navigator = (target as NavigatorProvider).navigator() as AppNavigatorImpl
                // Navigation happens only on an empty back stack or when a RootScreen is on top.
                // If a deeper screen is showing, the request is dropped.
                if (navigator.backStack().size() == 0 || navigator.backStack().top() is RootScreen) {
                    navigator.navigateTo(screenType, pair.second)
                }
            }
            27 -> {
                val pair = value as Pair<*, *>
                // Only the pair's second element is used; it replaces the presenter's debug tool
                // data.
                val debugToolData = pair.second as SettingsDebugToolData
                (target as DebugSettingsPresenter).debugToolData = debugToolData
            }
            28 -> {
                val userDetails = value as UserDetailsUiState
                val view: BaseMviController<*, *> = target as UserDetailsView
                val binding = view.binding as UserDetailsBinding?
                if (binding != null) {
                    // The flag container is hidden when there is no flag, yet flagView.bind still
                    // receives the null flag.
                    binding.flagViewContainer.visibility = if (userDetails.flag != null) View.VISIBLE else View.GONE
                    binding.flagView.bind(userDetails.flag)
                    val inputView: NorriviaPrefixedInputView = binding.phoneInputView
                    inputView.setText(userDetails.phoneNumber)
                    inputView.setPrefix(userDetails.phonePrefix)
                }
            }
            else -> {
                val state = value as OverviewViewState
                (target as OverviewContract as BaseMviController<*, *>).render(state)
            }
        }
    }

    /**
     * If the processor has already been released, the image is closed here, because no task will
     * take it. Otherwise the image is handed to both the ProcessorTask and the IndexedRunnable
     * passed to execute.
     */
    override fun onSuccess(value: Any) {
        val image = value as CloseableImage
        val processor = (target as ProcessorHolder).processor as ImageProcessor
        if (processor.released.get()) {
            image.close()
        } else {
            processor.execute(ProcessorTask(processor, 11, image), IndexedRunnable(7, image))
        }
    }

    fun hideKeyboard() {
        // A null target makes this a no-op. The keyboard is hidden for the window that the target
        // view belongs to.
        val view = target as View? ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun focusView() {
        val view = target as View? ?: return
        // A view in edit mode, or one that is a text editor, takes focus itself. For any other
        // view, the currently focused view in its hierarchy is used, which may be null.
        val focusedView: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }

        // Without a focused view, the root content view is used. The runnable is posted only while
        // that view's window has focus.
        val parent = focusedView ?: view.rootView.findViewById<View>(android.R.id.content)
        if (parent != null && parent.hasWindowFocus()) {
            parent.post(IndexedRunnable(4, parent))
        }
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContextHolder).canvas().translate(left, top)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContextHolder
        val canvas = drawContext.canvas()
        // The new size is the current size minus the horizontal and vertical insets. For example,
        // 100 by 50 with left 10, right 20, top 5 and bottom 5 gives 70 by 40.
        val newSize = SizeFactory.create(
            SizeValues.width(drawContext.size()) - (right + left),
            SizeValues.height(drawContext.size()) - (bottom + top),
        )
        // A negative result throws IllegalArgumentException before the size or the canvas changes.
        require(SizeValues.width(newSize) >= 0f && SizeValues.height(newSize) >= 0f) {
            "Width and height must be greater than or equal to zero"
        }
        // The size is updated before the canvas is translated by the left and top insets, so later
        // drawing starts at the inset origin.
        drawContext.updateSize(newSize)
        canvas.translate(left, top)
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as DrawContextHolder).canvas()
        // Translating to the pivot, rotating, then translating back makes the rotation turn around
        // the pivot rather than the origin. OffsetValues unpacks x and y from the packed Long.
        canvas.translate(OffsetValues.x(pivot), OffsetValues.y(pivot))
        canvas.rotate(degrees)
        canvas.translate(-OffsetValues.x(pivot), -OffsetValues.y(pivot))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContextHolder).canvas()
        // Scaling between the two translations keeps the pivot fixed. For example, scale 2 about
        // (10, 20) maps (11, 20) to (12, 20), while (10, 20) stays put.
        canvas.translate(OffsetValues.x(pivot), OffsetValues.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-OffsetValues.x(pivot), -OffsetValues.y(pivot))
    }

    override fun perform(view: View): Boolean {
        // The next index comes from the view passed in, but the page change is applied to the
        // pager held by target. The method returns true in all cases.
        val nextIndex = (view as ViewPager2).currentItem + 1
        val pager = (target as PagerAccessibilityProvider).pager as ViewPager2
        if (pager.r) {
            pager.d(nextIndex, true)
        }
        return true
    }

    override fun onRequestFailure(statusCode: Int, response: String?, error: Throwable) {
        // The failure is written to the diagnostic log, and the body is also logged, with a null
        // response logged as empty.
        DiagnosticLog.logFailure("Failed to import user", response, "Import user response")
        val body = response ?: ""
        Log2.d("Import user response", body)
        if ((target as ImportUserCallback?) != null) {
            try {
                JSONObject(body)
            } catch (e: JSONException) {
                JSONObject()
            }
        }
    }

    /**
     * onImported is called only when the body parses as a JSON object. A parse error is swallowed,
     * and the callback is not notified.
     */
    override fun onRequestSuccess(statusCode: Int, response: String?) {
        val body = response ?: ""
        Log2.d("Import user response", body)
        // A null callback returns after logging, so the body is not parsed at all.
        val callback = target as ImportUserCallback? ?: return
        try {
            JSONObject(body)
            callback.onImported()
        } catch (e: JSONException) {
            // ignored
        }
    }

    override fun onClientConnectionFailed(result: ConnectionResult) {
        val client = target as DualApiClient
        // The lock is held while the result is stored and checked, so this callback and the other
        // DualApiClient callbacks cannot interleave their updates.
        client.lock.lock()
        try {
            client.connectionResult = result
            DualApiClient.checkConnected(client)
        } finally {
            client.lock.unlock()
        }
    }

    override fun onClientConnectionSuspended(cause: Int, flag: Boolean) {
        val client = target as DualApiClient
        client.lock.lock()
        try {
            // The suspended flag toggles on each call. The first suspension sets it and notifies
            // the client's callbacks. The next clears it and goes through dispatchSuspended with
            // the cause and flag.
            if (client.suspended) {
                client.suspended = false
                DualApiClient.dispatchSuspended(client, cause, flag)
            } else {
                client.suspended = true
                client.callbacks.onConnectionSuspended(cause)
            }
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * This is delegated directly to the error handler, without taking any lock.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        (target as ConnectionErrorHandler).onConnectionFailed(result)
    }

    override fun onClientConnected(bundle: Bundle?) {
        val client = target as DualApiClient
        client.lock.lock()
        try {
            // ConnectionResult.e is stored in place of a failure result, and then the same check
            // as the failure path runs.
            client.connectionResult = ConnectionResult.e
            DualApiClient.checkConnected(client)
        } finally {
            client.lock.unlock()
        }
    }

    override fun fetcherFor(uri: Uri): com.bumptech.glide.load.data.DataFetcher {
        // target must be the ContentResolver that the returned fetcher reads the URI through.
        val contentResolver = target as ContentResolver
        return com.bumptech.glide.load.data.a_2(contentResolver, uri, 0)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // Any exception from reading or parsing is captured as the failure value and logged with
        // the request at the end. A successful upload returns early and skips that log.
        val failure: Exception = run attempt@{
            val postParams: TreeMap<Any?, Any?>
            val pairArgs: com.google.common.util.concurrent.d_2
            val additional: Map<*, *>
            try {
                val body = response.body.string()
                // The "code" field is read as a string and parsed as an int. For example, "500"
                // goes to onFailure, while a missing or non-numeric code throws and is logged.
                if (JSONObject(body).getString("code").toInt() != 200) {
                    onFailure(call, null)
                    return
                }
                // When this check on the body passes, the shared flag is set to false and nothing
                // is uploaded.
                if (com.bumptech.glide.c_2.Q(body)) {
                    androidx.camera.core.c_2.b = false
                    return
                }
                // TreeMap keeps the parameters sorted by key. Values added by the second putAll
                // replace those from the target's map when the keys are equal.
                postParams = TreeMap()
                pairArgs = target as com.google.common.util.concurrent.d_2
                additional = pairArgs.c as Map<*, *>
            } catch (e: Exception) {
                return@attempt e
            }
            val reference = pairArgs.b as WeakReference<*>
            try {
                postParams.putAll(additional)
                postParams.putAll(androidx.camera.core.c_2.O(reference))
                // The upload runs through AsyncTask.execute, away from the calling thread.
                AsyncTask.execute(UploadLogTask(reference, postParams, -1, null))
                return
            } catch (e: Exception) {
                e
            }
        }
        Log2.d(
            "LogResponseHandler",
            "request failed :" + (call as HttpCallImpl).request.toString() + "\t" + failure.toString(),
        )
    }

    override fun onFailure(call: HttpCall, e: IOException?) {
        // The same parameters as the success path are merged and uploaded without checking the
        // response. The IOException argument is not used.
        val entries = TreeMap<Any?, Any?>()
        val pairArgs = target as com.google.common.util.concurrent.d_2
        entries.putAll(pairArgs.c as Map<*, *>)
        val reference = pairArgs.b as WeakReference<*>
        entries.putAll(androidx.camera.core.c_2.O(reference))
        AsyncTask.execute(UploadLogTask(reference, entries, -1, null))
    }

    override fun onFailure(error: Throwable) {
        // The failure is only logged; nothing is retried or reported to callers.
        DebugLog.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error)
    }

    companion object {
        @JvmStatic
        fun consumeFirst(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                U_2.B(iterator.next())
                throw NullPointerException()
            }
        }
    }
}
