/*
 * Routes many unrelated callback interfaces through one class, choosing behaviour by the integer
 * `kind` fixed at construction and casting the stored `target` to whatever collaborator that kind
 * expects. `accept` pushes values such as UI states and timer outcomes into views and presenters,
 * `apply` turns inputs into UI models, and `test` filters values. The stream-observer methods wrap
 * upstream responses and errors in `ResultEvent`s for a target observer, while the `ContentInfo`
 * getters and the verification-flow callbacks forward to their target. Both fields are read-only
 * after construction, so each instance serves exactly one purpose. The caller must pair each kind
 * with the matching target type, or the first call throws `ClassCastException`.
 */
package app.handler

import android.content.ClipData
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ContentInfo
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.account.SelectedPaymentMethod
import app.account.UserIdentity
import app.analytics.lotto.LottoScreenTracker
import app.analytics.user.AnalyticsUserData
import app.bonus.list.BonusListInteractor
import app.bonus.list.model.BonusListUiInput
import app.bonus.welcome.WelcomeBonusPresenter
import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import app.bonus.welcome.model.WelcomeBonusHeader
import app.bonus.welcome.model.WelcomeBonusInput
import app.bonus.welcome.model.WelcomeBonusItemsInput
import app.bonus.welcome.model.WelcomeBonusUiState
import app.callbacks.IndexedCallback
import app.checks.Checks
import app.config.AccountConfig
import app.config.RemoteConfig
import app.content.ContentInfoAccess
import app.conversion.HttpResponse
import app.conversion.ResponseConverter
import app.conversion.result.ResultEvent
import app.core.AuthStateProvider
import app.core.UpdatesSource
import app.details.DetailsView
import app.details.model.DetailsUiState
import app.errors.FatalErrors
import app.errors.hooks.ErrorHooks
import app.events.EventCallback
import app.functions.ValueConsumer
import app.functions.ValueMapper
import app.functions.ValuePredicate
import app.future.ChainedFuture
import app.http.HttpEvent
import app.http.ResponseContent
import app.kyc.binding.PersonalDetailsBinding
import app.kyc.details.PersonalDetailsFragment
import app.kyc.details.ScrollToPositionAction
import app.kyc.details.model.PersonalDetailsUiState
import app.kyc.getid.GetIdFragment
import app.kyc.getid.GetIdPresenter
import app.kyc.getid.GetIdView
import app.kyc.items.OverviewItem
import app.kyc.mapper.KycOverviewMapper
import app.kyc.model.GetIdOverviewContent
import app.kyc.model.KycOverviewContent
import app.kyc.model.KycOverviewInput
import app.kyc.model.KycOverviewUiState
import app.logging.Logging
import app.observers.CallbackObserver
import app.phone.PhonePrefixListUiState
import app.phone.PhonePrefixMapper
import app.phone.PhonePrefixUiModel
import app.phone.data.PhonePrefixesResult
import app.profile.presenter.ProfilePresenter
import app.reactive.errors.CombinedException
import app.reactive.observer.StreamObserver
import app.registration.RegistrationPresenter
import app.registry.ComponentRegistry
import app.registry.DefaultRegistryEntry
import app.registry.RegistryEntry
import app.session.InactivityMonitor
import app.session.MonitorTimeoutConsumer
import app.sheet.SheetView
import app.sheet.model.SheetUiState
import app.signup.SignupPresenter
import app.signup.view.SignupView
import app.streams.Mappers
import app.subjects.LanguageChangeSubject
import app.summary.SummaryView
import app.summary.model.SummaryUiState
import app.tasks.CompletionListener
import app.tasks.PendingTask
import app.text.CustomTypefaceSpan
import app.tuples.ValueTriple
import app.ui.BindingFragment
import app.ui.button.ButtonUiState
import app.ui.sheet.BindingBottomSheet
import app.ui.views.ViewUtils
import app.user.PaymentIqRepository
import app.userchecks.UserRules
import app.userinfo.UserUtils
import app.widget.LoggingErrorConsumer
import app.widget.ToggleFragment
import app.widget.databinding.ToggleBinding
import app.widget.state.ToggleUiState
import com.google.crypto.tink.shaded.protobuf.U_2
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverListener
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import com.norrivia.analytics.model.ScreenOpenGamingLottoOpen
import com.norrivia.common.flag.RemoteFlagMapperInputModel
import com.norrivia.common.view.input.NorriviaTwoSelectionsInputView
import com.norrivia.user.data.rest.model.ApiPhonePrefix
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.u0_2
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.base.BaseSingleFieldPeriod

// Multi-purpose callback whose behaviour is selected by [kind].
class ActionHandler : ValueConsumer<Any?>, ValueMapper<Any?, Any?>, BroadcastReceiverListener, ValuePredicate<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, CompletionListener<Any?>, EventCallback, ResponseConverter<Any?, Any?>,
    StreamObserver<Any?>, ContentInfoAccess {

    /**
     * Looks the target up in the shared `ComponentRegistry` instead of taking it as an argument:
     * kind 3 resolves a `RegistryEntry`, and every other kind resolves a `DefaultRegistryEntry`.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = if (kind == 3) {
            ComponentRegistry.instance.find(RegistryEntry::class.java)
        } else {
            ComponentRegistry.instance.find(DefaultRegistryEntry::class.java)
        }
    }

    /**
     * The caller supplies the collaborator directly, so it must already be the type that this
     * kind's branch casts `target` to.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes the kind at 29, which only `toString` checks; the `ContentInfoAccess` getters cast
     * `target` to `ContentInfo` whatever the kind is.
     */
    constructor(info: ContentInfo) : this(29, info)

    /**
     * Selects the branch in `accept`, `apply`, `test` and `toString`; kinds that a method does not
     * list fall to that method's `else` branch.
     */
    @JvmField
    val kind: Int

    /**
     * The collaborator each branch casts and calls into; its runtime type is set by `kind` and is
     * never reassigned.
     */
    @JvmField
    val target: Any?

    override fun accept(t: Any?) {
        // A kind not listed below lands in the `else` branch and is treated as a `SummaryUiState`
        // for a `SummaryView`, so a mismatched kind fails there with a cast error.
        when (kind) {
            1 -> {
                // The cast only checks the type; navigation opens with the presenter's own
                // identity, so a null identity or userId passes a null id string.
                t as SelectedPaymentMethod
                val presenter = target as ProfilePresenter
                val navigator = presenter.navigator
                navigator.open(presenter.identity?.userId?.toString(), false, null, null)
            }
            4 -> {
                val state = t as ToggleUiState
                val controller = target as ToggleFragment
                // When the fragment has no binding, the `let` block is skipped and this state is
                // dropped rather than queued.
                val binding = controller.binding as ToggleBinding?
                binding?.let { b ->
                    b.titleView.setText(state.title)
                    b.switchView.isChecked = state.checked
                    b.descriptionView.text = state.description
                }
            }
            5 -> {
                t as UserIdentity
                val handler = target as RegistrationPresenter
                // Stored promo codes are cleared once the registration result arrives; the
                // identity value itself is not read.
                handler.promoCodeStorage.clearStoredPromoCodes()
            }
            8 -> {
                t as RegisterResponseData
                val handler = target as SignupPresenter
                val tracker = handler.tracker
                // Tracking runs first, then navigation to `IndexedCallback(18)`, and only after
                // that does the signup view close, so the next destination is requested while this
                // screen still exists.
                tracker.onRegistered()
                val fragment = IndexedCallback(18)
                handler.navigator.navigate(fragment)
                (handler.currentView() as SignupView).closeScreen()
            }
            9 -> {
                val state = t as SheetUiState
                val view = target as SheetView
                (view as BindingBottomSheet).bindState(state)
            }
            10 -> {
                val success = t as Boolean
                val handler = target as InactivityMonitor
                // A true value cancels any pending timeout and emits 0 on `events`; a false value
                // cancels it and schedules a new one.
                if (success) {
                    handler.timerDisposable?.let { DisposableHelper.dispose(it) }
                    handler.events.onNext(0)
                } else {
                    // Disposing the old timer first keeps at most one timeout pending; without it
                    // a stale timer could still fire `MonitorTimeoutConsumer` after a restart.
                    handler.timerDisposable?.let { DisposableHelper.dispose(it) }
                    // Restart the 120 second timeout
                    val timer = Observable.timer(120L, TimeUnit.SECONDS, handler.schedulers().background)
                    val onTimeout = MonitorTimeoutConsumer(handler, 1)
                    val logger = Logging.logger
                    val onError = LoggingErrorConsumer(logger, 3)
                    val onComplete = Functions.EMPTY_ACTION
                    // On tick the observer calls `MonitorTimeoutConsumer(handler, 1)`, errors go
                    // to the logging consumer, and completion does nothing.
                    val observer = CallbackObserver(onTimeout, onError, onComplete)
                    timer.subscribe(observer)
                    // The observer doubles as the disposable, so the next call to this branch can
                    // cancel the timer it just started.
                    handler.timerDisposable = observer
                }
            }
            11 -> {
                // A null payload is forwarded to the subject as-is.
                val data = t as MoneyTransferEligibilityDialogArgsData?
                (target as LanguageChangeSubject).onNext(data)
            }
            12 -> {
                val state = t as DetailsUiState
                ((target as DetailsView) as BindingFragment).bind(state)
            }
            15 -> {
                t as Long
                val presenter = target as GetIdPresenter
                // If the fragment is detached its activity is null and nothing is finished.
                val activity = ((presenter.currentView() as GetIdView) as GetIdFragment).activity
                activity?.finish()
            }
            21 -> {
                val data = t as PersonalDetailsUiState
                val controller = target as PersonalDetailsFragment
                val binding = controller.binding as PersonalDetailsBinding?
                binding?.let { b ->
                    b.descriptionView.visibility = if (data.isDescriptionVisible) View.VISIBLE else View.GONE
                    b.documentInfoSectionView.visibility = if (data.isDocumentInfoVisible) View.VISIBLE else View.GONE
                    b.idOrPassportView.visibility = if (data.isIdOrPassportVisible) View.VISIBLE else View.GONE
                    b.cityPickerView.visibility = if (data.isCityPickerVisible) View.VISIBLE else View.GONE
                    b.cityInputView.visibility = if (data.isCityInputVisible) View.VISIBLE else View.GONE
                    b.zipView.visibility = if (data.isZipVisible) View.VISIBLE else View.GONE
                    b.addressView.visibility = if (data.isAddressVisible) View.VISIBLE else View.GONE

                    // Each input state is matched to a view by id; ids with no registered view are
                    // skipped, and the same enabled flag is applied to every matched field.
                    data.inputStates.forEach { (id, state) ->
                        val field = controller.inputViews.get(id)
                        if (field != null) {
                            field.updateMessages(state.message, state.detail)
                            field.isEnabled = data.areInputsEnabled
                        }
                    }
                    data.selectionStates.forEach { (id, state) ->
                        val field = controller.selectionViews.get(id)
                        if (field != null) {
                            field.setText(state.text)
                            (field as? NorriviaTwoSelectionsInputView)?.setSecondText(state.secondText)
                            // Selection fields get the message with a null detail, unlike input
                            // fields, which receive both.
                            field.updateMessages(state.message, null)
                            field.isEnabled = data.areInputsEnabled
                        }
                    }

                    // The pending scroll is used once and then cleared, so later state emissions
                    // do not scroll again; `runAfterLayout` waits until the scroll view has laid
                    // out its content.
                    controller.pendingScrollPosition?.let {
                        val y = it.toInt()
                        ViewUtils.runAfterLayout(b.scrollView, ScrollToPositionAction(b, y, 0))
                        controller.pendingScrollPosition = null
                    }

                    // The submit button is updated last, after every field's enabled state has
                    // been set.
                    b.submitButton.setLoading(data.isSubmitLoading)
                    b.submitButton.isEnabled = data.isSubmitEnabled
                }
            }
            else -> {
                // Default branch for kinds not listed above.
                val state = t as SummaryUiState
                ((target as SummaryView) as BindingFragment).bind(state)
            }
        }
    }

    override fun apply(t: Any?): Any? {
        // Unlisted kinds fall through to the welcome-bonus mapping at the end.
        return when (kind) {
            6 -> {
                // The event is only type-checked; the returned value comes from the target's
                // `updates` stream, not from the event.
                t as HttpEvent?
                val updates = (target as UpdatesSource).updates
                u0_2(updates, 1).transform(Mappers.DEFAULT)
            }
            7 -> {
                val profile = t as SelectedPaymentMethod
                // The user id is parsed with `toLongOrNull`, so a missing or non-numeric id
                // becomes null instead of throwing.
                AnalyticsUserData(
                    profile.isAuthenticated,
                    profile.userId?.toLongOrNull(),
                    profile.details?.username,
                    UserUtils.displayName(profile),
                    profile.sessionId,
                    UserRules.balance(profile),
                    profile.preferences.languageCode
                )
            }
            14 -> {
                val input = t as KycOverviewInput
                val mapper = target as KycOverviewMapper
                val type = input.countryType
                val durationType = DurationFieldType.days()
                // Starts as the placeholder "-", shown when no remaining-days count can be worked
                // out; it is typed `Any` because it later holds an `Int` or a `String`.
                var daysLeft: Any = "-"
                val localization = mapper.localization
                val config = input.config
                val user = input.user
                val result: KycOverviewUiState
                // Branches on the country type's position in its enum
                when (type.ordinal) {
                    1 -> {
                        val details = user.details
                        if (details != null) {
                            val time = details.registrationDate
                            if (time != null) {
                                val deadlineDays = config.kycDeadlineDays
                                // Example: registered 10 days ago with a 30-day deadline gives
                                // `daysBetween` = 20; registered 40 days ago gives -10, clamped to
                                // 0. Whole days are counted, so a partial day is dropped.
                                val days = if (deadlineDays != null) {
                                    val now = DateTime()
                                    val deadline = time.plusDays(deadlineDays)
                                    Math.max(0, Days.daysBetween(now, deadline).days)
                                } else {
                                    null
                                }
                                if (days != null) {
                                    daysLeft = days
                                }
                            }
                        }
                        val builder = SpannableStringBuilder().also {
                            it.append(
                                localization.localize(
                                    "label_kyc_dynamic_description_1",
                                    *listOfNotNull(config.kycDeadlineDays).toTypedArray()
                                )
                            )
                        }
                        androidx.camera.core.c_2.v(builder)
                        // The remaining-days label uses `daysLeft`, so it shows the computed count
                        // or the "-" placeholder.
                        val text = localization.localize("label_croatia_kyc_description_1_remaining_days", daysLeft)
                        val theme = mapper.theme
                        // The remaining-days text is handed to the helper along with a typeface
                        // span and a color span, both built from theme attributes.
                        androidx.camera.core.c_2.u(
                            builder,
                            text,
                            CustomTypefaceSpan(theme.typeface(2130970467), null),
                            ForegroundColorSpan(theme.color(2130970930))
                        )
                        androidx.camera.core.c_2.v(builder)
                        builder.append(localization.localize("label_croatia_kyc_description_2"))

                        // The card title switches between passport and ID card, but the
                        // description below always uses the ID card key.
                        val cardTitle = if (!UserRules.usesIdCard(user, config))
                            localization.localize("register_overview_passport_title")
                        else
                            localization.localize("register_overview_id_card_title")
                        val card = OverviewItem(
                            2131231714,
                            localization.localize("register_overview_id_card_description"),
                            cardTitle
                        )
                        val bankTitle = localization.localize("register_overview_iban_title")
                        val bank = OverviewItem(
                            2131231437,
                            localization.localize("register_overview_iban_description"),
                            bankTitle
                        )
                        val gdprTitle = localization.localize("register_overview_gdpr_title")
                        val gdpr = OverviewItem(
                            2131231501,
                            localization.localize("register_overview_gdpr_description"),
                            gdprTitle
                        )
                        // This branch leaves the title empty and passes the styled builder as the
                        // description, together with card, bank and GDPR items.
                        val content = KycOverviewContent(
                            "",
                            builder,
                            card,
                            bank,
                            gdpr,
                            localization.localize("label_kyc_overview_continue")
                        )
                        // Overview content goes in the first slot and the second stays null; the
                        // last branch fills them the other way round with a different last
                        // argument.
                        result = KycOverviewUiState(content, null, 2)
                    }
                    // Unlike branch 1, this variant has a plain localized title, no deadline text
                    // and a null bank item.
                    2 -> {
                        val title = localization.localize("register_kyc_overview_title")
                        val description = localization.localize("register_kyc_overview_description")
                        val cardTitle = localization.localize("register_overview_id_card_title")
                        val card = OverviewItem(
                            2131231714,
                            localization.localize("register_overview_id_card_description"),
                            cardTitle
                        )
                        val gdprTitle = localization.localize("register_overview_gdpr_title")
                        val gdpr = OverviewItem(
                            2131231501,
                            localization.localize("register_overview_gdpr_description"),
                            gdprTitle
                        )
                        val content = KycOverviewContent(
                            title,
                            description,
                            card,
                            null,
                            gdpr,
                            localization.localize("label_kyc_overview_continue")
                        )
                        result = KycOverviewUiState(content, null, 2)
                    }
                    else -> { // GetID
                        // A count is computed only when both the registration date and the
                        // deadline are present, using the same clamp-to-zero rule as branch 1.
                        val time = user.details?.registrationDate
                        val deadlineDays = config.kycDeadlineDays
                        val days = if (time != null && deadlineDays != null) {
                            val now = DateTime()
                            val deadline = time.plusDays(deadlineDays)
                            Math.max(0, Days.daysBetween(now, deadline).days)
                        } else {
                            null
                        }
                        val title = localization.localize("label_get_id_header_title")
                        val subtitle = localization.localize("label_get_id_header_subtitle")
                        val remaining = OverviewItem(
                            2131232480,
                            localization.localize("label_get_id_remaining_days"),
                            null
                        )
                        // With no deadline configured the remaining text is null; if a deadline
                        // exists but no date does, it reads as "-" followed by the suffix. A count
                        // of 5 gives "5" plus the suffix.
                        val remainingText = if (config.kycDeadlineDays != null) {
                            if (days != null) {
                                daysLeft = days.toString()
                            }
                            String.format("%s %s", daysLeft, localization.localize("label_days_suffix"))
                        } else {
                            null
                        }
                        val withdrawal = OverviewItem(
                            2131231482,
                            localization.localize("label_get_id_withdrawal_enabled"),
                            null
                        )
                        val card = OverviewItem(
                            2131231714,
                            localization.localize("label_get_id_card_passport"),
                            null
                        )
                        val duration = OverviewItem(
                            2131232485,
                            localization.localize("label_get_id_two_minutes"),
                            null
                        )
                        val personalData = OverviewItem(
                            2131231499,
                            localization.localize("label_get_id_personal_data"),
                            null
                        )
                        val start = localization.localize("label_get_id_button_start")
                        val content = GetIdOverviewContent(
                            title,
                            subtitle,
                            remaining,
                            remainingText,
                            withdrawal,
                            card,
                            duration,
                            personalData,
                            start,
                            input.getIdState.flag
                        )
                        // Only the second content slot is filled here, so the consumer can tell
                        // this layout apart by which slot is non-null.
                        result = KycOverviewUiState(null, content, 1)
                    }
                }
                result
            }
            18 -> {
                // Unchecked destructuring: a pair with other element types fails only when an
                // element is used.
                val (bonuses, config) = t as Pair<List<*>, AccountConfig>
                val handler = target as BonusListInteractor
                BonusListUiInput(
                    config.hasMinimumDepositAmount,
                    bonuses,
                    (handler.authStateProvider as AuthStateProvider).isAuthenticated(),
                    config.currency,
                    config.numberFormat,
                    config.dateFormat,
                    config.freeBetEnabled
                )
            }
            20 -> {
                val (countries, promo) = t as Pair<PhonePrefixesResult, String>
                val handler = target as PhonePrefixMapper
                // `mapNotNull` drops any prefix that lacks a country name, dial code or country
                // code, or has no entry in the flag map.
                val prefixes = (countries.prefixes as Iterable<ApiPhonePrefix>).mapNotNull { phonePrefix ->
                    val country = phonePrefix.countryName ?: return@mapNotNull null
                    val dialCode = phonePrefix.dialCode ?: return@mapNotNull null
                    val iso3 = phonePrefix.countryCode ?: return@mapNotNull null
                    val mapper = handler.flagMapper
                    // The flag is looked up by country code in the current value of `flagCodes`;
                    // the result depends on whatever that map holds when this runs.
                    val flag = (handler.flagCodes.value as Map<*, *>)[phonePrefix.countryCode] as String?
                        ?: return@mapNotNull null
                    val mapped = mapper.toUiState(
                        RemoteFlagMapperInputModel(flag, promo)
                    )
                    // A missing popular flag counts as not popular.
                    val popular = phonePrefix.popular ?: false
                    PhonePrefixUiModel(country, dialCode, iso3, mapped, popular)
                }
                PhonePrefixListUiState(prefixes)
            }
            else -> {
                // The triple is destructured with an unchecked cast; its element types are trusted
                // to match.
                val (bonuses, config, state) = t as ValueTriple<List<*>, RemoteConfig, WelcomeBonusState>
                val mapper = (target as WelcomeBonusPresenter).mapper
                val input = WelcomeBonusInput(bonuses, config, state)
                val items = mapper.itemsMapper.map(WelcomeBonusItemsInput(bonuses, config, state))
                // The background reference is built by `U_2.o` from the config's static content
                // URL and a fixed relative image path.
                val background = U_2.o(config.staticContentUrl, "bonus/bonus_splash_background.png")
                val title = mapper.text("bonus.welcome_offer.title")
                val largeTitle = mapper.text("bonus.welcome_offer.large_title")
                val subtitle = mapper.text("bonus.welcome_offer.subtitle")
                val buttonText = mapper.string("bonus.welcome_offer.go_super_button")
                val button = ButtonUiState(buttonText, 14, false, false)
                val header = WelcomeBonusHeader(background, title, largeTitle, subtitle, button)
                val uiItems = WelcomeBonusItemsMapper.toUiItems(items)
                // The footer comes from the mapped items, while the list itself is the UI
                // conversion of those items.
                WelcomeBonusUiState(header, uiItems, items.footer)
            }
        }
    }

    /**
     * Delegates to the target converter and wraps its result, so a null result becomes an empty
     * `Optional` rather than null.
     */
    override fun mapToOptional(t: Any?): Any? {
        val content = t as ResponseContent?
        val converter = target as ResponseConverter<Any?, Any?>
        return Optional.ofNullable(converter.mapToOptional(content))
    }

    /**
     * Binds the completer to the target future exactly once; a second attach fails `checkState`
     * with the given message before anything is overwritten.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val handler = target as ChainedFuture<Any?>
        Checks.checkState(handler.completer == null, "The result can only set once!")
        handler.completer = completer
        // The returned string labels the future with the target's `toString`.
        return "FutureChain[$handler]"
    }

    /**
     * These getters read straight from the wrapped `ContentInfo` each time; nothing is cached.
     */
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Each completed task releases one count on the latch; the task and its result are not
     * inspected.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        (target as CountDownLatch).countDown()
    }

    // Errors are delivered downstream as a result item, then the stream completes
    override fun onError(e: Throwable?) {
        // A null error becomes an NPE that is sent to `onError`. A real error is sent downstream
        // as `ResultEvent(0, e)`. If sending fails, that failure goes to `onError`, and if that
        // throws too, fatal errors are rethrown and the rest are reported together as a
        // `CombinedException`.
        val observer = target as StreamObserver<Any?>
        try {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            observer.onNext(ResultEvent(0, e))
        } catch (t: Throwable) {
            try {
                observer.onError(t)
            } catch (t2: Throwable) {
                FatalErrors.rethrowIfFatal(t2)
                ErrorHooks.report(CombinedException(t, t2))
            }
            // Returning here keeps `onComplete` from following an `onError`, so the downstream
            // never gets both terminal signals.
            return
        }
        observer.onComplete()
    }

    override fun onNext(t: Any?) {
        // A null response is rejected at once; otherwise only a content-less `ResultEvent(0)` is
        // forwarded, and the response body is not read.
        if ((t as HttpResponse?) == null) {
            throw NullPointerException("response == null")
        }
        val event = ResultEvent(0)
        val observer = target as StreamObserver<Any?>
        observer.onNext(event)
    }

    /**
     * Passing the upstream disposable through lets the downstream observer cancel the source
     * directly.
     */
    override fun onSubscribe(handle: Disposable) {
        val observer = target as StreamObserver<Any?>
        observer.onSubscribe(handle)
    }

    /**
     * Kind 16 passes any value that is not the empty string, including null; other kinds pass a
     * lotto screen event only when it differs, by `equals`, from the tracker's last one, so an
     * immediate repeat is filtered out.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            16 -> t != ""
            else -> {
                val event = t as ScreenOpenGamingLottoOpen?
                val lastEvent = (target as LottoScreenTracker).lastScreenEvent
                event != lastEvent
            }
        }
    }

    /**
     * Kind 29 prints the wrapped `ContentInfo` inside the label; every other kind uses the default
     * object string.
     */
    override fun toString(): String {
        return when (kind) {
            29 -> "ContentInfoCompat{${target}}"
            else -> super.toString()
        }
    }

    /**
     * Cancel, fail and start of the verification flow are deliberately no-ops; only completion
     * acts.
     */
    override fun verificationFlowCancel() {}

    /**
     * On completion the repository is refreshed first and then the hosting activity is finished; a
     * detached fragment has a null activity and stays open.
     */
    override fun verificationFlowComplete(application: GetIDApplication) {
        val presenter = (target as GetIdFragment).presenterLazy.value as GetIdPresenter
        val repository = presenter.repository as PaymentIqRepository
        repository.refresh()
        val presenterView = presenter.currentView() as GetIdView
        val activity = (presenterView as GetIdFragment).activity
        activity?.finish()
    }

    override fun verificationFlowFail(error: GetIDError) {}

    override fun verificationFlowStart() {}

    /**
     * Completion is forwarded unchanged, with no extra event emitted first.
     */
    override fun onComplete() {
        val observer = target as StreamObserver<Any?>
        observer.onComplete()
    }
}
