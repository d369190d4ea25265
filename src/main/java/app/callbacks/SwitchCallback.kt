/*
 * Bundles many unrelated callbacks into one object that implements several listener, mapper and
 * predicate interfaces. The integer kind picks the branch in accept, apply and test, and each
 * branch casts payload to the type it needs. The other methods ignore kind and cast payload
 * directly, so a single instance serves only the interfaces whose casts match its payload. The two
 * fields are set once in a constructor and never changed, so the only rule is pairing each kind
 * with a payload of the matching type, or the casts throw ClassCastException.
 */
package app.callbacks

import account.User
import accountconfig.AccountConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.bonus.text.BonusUiHelpers
import app.registration.RegistrationPresenter
import attributes.AttributeHolder
import attributes.AttributeOwner
import bindings.CheckboxListBinding
import checkboxes.CheckboxListFragment
import com.norrivia.common.view.CheckedChangeListener
import com.norrivia.menu.notifications.pager.models.NotificationsPageType
import com.norrivia.menu.settings.usagestatistics.models.SettingsUsageStatisticsState
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import com.norrivia.user.data.rest.model.ApiUserVerification
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.yalantis.ucrop.UCropActivity
import conditional.ConditionalUtils
import emptystate.EmptyStateModel
import encoding.AttributeEncoder
import exclusion.ExclusionArgsState
import functions.Function
import functions.Predicate
import functions.ValueMapper
import futures.FutureList
import holders.StateHolder
import io.reactivex.rxjava3.core.CompletableSource
import java.util.Objects
import kyc.KycLaunchConfig
import license.LicenseCache
import lists.ListRenderer
import localization.LocalizationManager
import controller.BaseMviController
import mvi.StateController
import notice.NoticeUiState
import notificationspager.NotificationsPagerMapper
import notificationspager.model.NotificationsPageUiState
import notificationspager.model.NotificationsPagerInput
import notificationspager.model.NotificationsPagerUiState
import options.OptionsPresenter
import picker.PickerPresenter
import picker.SelectItemUpdate
import polandkyc.PolandKycFormMapper
import polandkyc.model.PolandKycFormInput
import polandkyc.model.PolandKycFormUiState
import promo.PromoCodeController
import quirks.CameraQuirk
import quirks.ExtraQuirk
import quirks.QuirkRegistry
import quirkset.QuirkSet
import screen.ScreenState
import scrollwheel.WheelScrollListener
import selection.SelectableItems
import sync.SyncInput
import syncing.SyncInteractor
import syncing.SyncStep
import tasksequence.TaskSequence
import usagesettings.UsageStatisticsPresenter
import usagestats.UsageStatisticsAction
import usagestats.UsageStatisticsUiState
import userinfo.UserInfo
import userinfomapper.UserInfoMapper
import userrules.UserRules
import userutils.UserUtils

/**
 * kind selects the branch in the when-based methods and payload is the object that branch works
 * on. Any mismatch between the two shows up only when the callback is invoked, not when it is
 * built.
 */
class SwitchCallback(
    val kind: Int,
    val payload: Any?
) : ValueMapper, Function, Predicate, WheelScrollListener, CallbackToFutureAdapter.Resolver<Any?>, CheckedChangeListener {

    /**
     * Stores the manager under kind 0, which has no explicit case in accept, apply or test, so any
     * of those calls goes to its else branch.
     */
    constructor(localizationManager: LocalizationManager) : this(0, localizationManager) {
        lazy(LazyInitializer(this, 0))
        lazy(LazyInitializer(this, 1))
        lazy(LazyInitializer(this, 2))
    }

    /**
     * Kind 21 with an encoder payload is the pairing that setAttribute needs.
     */
    constructor(encoder: AttributeEncoder) : this(21, encoder)

    /**
     * Kind 26 gets a fresh StateHolder, which getTarget returns. Every other kind takes its
     * payload from the CameraQuirk looked up in the shared QuirkRegistry.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            26 -> StateHolder()
            else -> QuirkRegistry.instance.get(CameraQuirk::class.java)
        }
    )

    /**
     * The safe call makes the payload null when the set holds no ExtraQuirk.
     */
    constructor(quirks: QuirkSet) : this(
        2,
        quirks.get(ExtraQuirk::class.java)?.value
    )

    /**
     * Valid only when payload is a StateHolder, as with the kind 26 constructor. Otherwise the
     * cast throws.
     */
    fun getTarget(): StateHolder = payload as StateHolder

    /**
     * Kinds 1, 5, 6, 8, 11, 13, 15 and 20 have their own branches. Every other kind treats the
     * value as an ExclusionArgsState for an MVI controller.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                // first throws NoSuchElementException if no item is selected. Kind 15 does the
                // same for an OptionsPresenter but passes 1 instead of 0 to SelectItemUpdate.
                val selected = (value as SelectableItems).items.first { it.isSelected }
                (payload as PickerPresenter).state.update(SelectItemUpdate(selected, 0))
            }
            5 -> (payload as BaseMviController<*, *>).handle(value as UsageStatisticsAction)
            6 -> {
                // The error is reported before it is shown, so it is logged even if mapping or
                // display later fails.
                val error = value as Throwable
                val presenter = payload as RegistrationPresenter
                presenter.errorReporter.report(error)
                val view = presenter.view()
                // The parameters built from the error feed the message mapper, and the resulting
                // text becomes the notice on the presenter's view.
                val params = presenter.errorParams(error)
                val message = presenter.errorMessageMapper.map(error, params)
                (view as BaseMviController<*, *>).show(NoticeUiState(0, message, null, null, 123))
            }
            8 -> (payload as PromoCodeController).promoCodeStore.clearStoredPromoCodes()
            11 -> {
                // Only the third element of the triple is used. The first two are ignored.
                val (_, _, screenState) = value as Triple<*, *, *>
                (payload as StateController).state = (screenState as ScreenState).copy()
            }
            13 -> (payload as ListRenderer).render(value as List<*>)
            15 -> {
                val selected = (value as SelectableItems).items.first { it.isSelected }
                (payload as OptionsPresenter).state.update(SelectItemUpdate(selected, 1))
            }
            20 -> {
                val licenseData = value as ApiPlayerLicenseData
                val cache = payload as LicenseCache
                // The key is read twice, once for the check and once for the !!, so it must not
                // change between those reads. With a null or blank key the license data is dropped
                // and any earlier cachedEntry stays.
                if (!cache.cacheKey.isNullOrBlank()) {
                    cache.cachedEntry = Pair(cache.cacheKey!!, licenseData)
                }
            }
            else -> (payload as BaseMviController<*, *>).handle(value as ExclusionArgsState)
        }
    }

    /**
     * Kinds 4, 7, 12, 16 and 23 have their own branches. Every other kind builds a sync task
     * sequence.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            4 -> {
                val state = value as SettingsUsageStatisticsState
                val mapper = (payload as UsageStatisticsPresenter).mapper
                val enabled = state.isEnabled
                val localizationManager = mapper.localizationManager
                // The title goes through format and the description through getText, both on the
                // mapper's localization manager.
                val title = localizationManager.format("label_usage_statistics_settings_toggle_name")
                val description = localizationManager.getText("label_usage_statistics_settings_toggle_description")
                UsageStatisticsUiState(title, enabled, description)
            }
            7 -> {
                val user = value as User
                // The first flag is the inverse of isAnonymous. The display name is null when the
                // user has no details.
                UserInfo(
                    !user.isAnonymous,
                    user.userId,
                    user.details?.displayName,
                    UserUtils.getUserLabel(user),
                    user.sessionId,
                    UserRules.balance(user),
                    user.region.code,
                    (payload as UserInfoMapper).config.isFeatureEnabled
                )
            }
            12 -> {
                val input = value as NotificationsPagerInput
                val mapper = payload as NotificationsPagerMapper
                val pages = input.pageTypes.map { type ->
                    val key = when (type) {
                        NotificationsPageType.MATCHES -> "label_notifications_tab_matches"
                        NotificationsPageType.FAVOURITES -> "label_notifications_tab_favourites"
                    }
                    NotificationsPageUiState(type, mapper.localize(key))
                }
                val title = mapper.localizeString("navigation_label_notifications")
                // An empty state is built only when notifications are disabled. Otherwise the
                // pager gets null and shows its pages.
                val emptyState = if (input.notificationsDisabled) {
                    EmptyStateModel(
                        2130970008,
                        mapper.localize("empty_screen_notifications_disabled_title"),
                        mapper.localize("empty_screen_notifications_disabled_description"),
                        mapper.localize("empty_screen_notifications_disabled_review"),
                        33
                    )
                } else {
                    null
                }
                NotificationsPagerUiState(title, pages, emptyState)
            }
            16 -> {
                val (first, second) = value as Pair<*, *>
                val verification = first as ApiUserVerification
                val config = second as AccountConfig
                val flowName = config.kycFlowName
                // A missing access token throws IllegalStateException, so no launch config is
                // built without one.
                val accessToken = checkNotNull(verification.accessToken)
                val metadataValues = verification.details?.metadata?.data
                // Only non-blank name and birth-date values are copied, under hyphenated keys. For
                // example, {"First name"="Ana", "Last name"=" "} becomes {"first-name"="Ana"}.
                // When personalData is absent the result is null, not an empty map.
                val personalData = verification.details?.personalData?.let { fields ->
                    val firstName = fields["First name"]
                    val lastName = fields["Last name"]
                    val dateOfBirth = fields["Date of birth"]
                    val data = HashMap<String, String>()
                    if (!firstName.isNullOrBlank()) {
                        data["first-name"] = firstName
                    }
                    if (!lastName.isNullOrBlank()) {
                        data["last-name"] = lastName
                    }
                    if (!dateOfBirth.isNullOrBlank()) {
                        data["date-of-birth"] = dateOfBirth
                    }
                    data
                }
                // Only the part before the first "-" of the locale is passed on.
                val language = config.kycLocale?.split("-")?.first()
                KycLaunchConfig(flowName, config.kycEnvironment, accessToken, metadataValues, personalData, language)
            }
            23 -> {
                val input = value as PolandKycFormInput
                val mapper = payload as PolandKycFormMapper
                val config = input.config
                val kycRequired = UserRules.isKycRequired(input.user, config)
                val user = input.user
                val kycCompleted = UserRules.isKycCompleted(user, config)
                val fields = mapper.mapFields(input.fieldValues)
                val formState = input.formState
                val errors = PolandKycFormMapper.mapErrors(formState)
                val submitEnabled = PolandKycFormMapper.isSubmitEnabled(user, config, fields, errors)
                val submitting = formState.isSubmitting
                // If KYC is not required, the first flag is true and the next six are false. If it
                // is required but not completed, the flags read false, true, true, false, true,
                // true, true. The last value is always the inverse of submitting.
                PolandKycFormUiState(
                    !kycRequired,
                    kycRequired,
                    kycRequired,
                    kycRequired && kycCompleted,
                    kycRequired && !kycCompleted,
                    kycRequired,
                    kycRequired,
                    fields,
                    errors,
                    submitEnabled,
                    submitting,
                    !submitting
                )
            }
            else -> {
                val input = value as SyncInput
                val interactor = payload as SyncInteractor
                // The base sync always comes first. The primary step is included only when the
                // options are enabled and the primary value is non-blank, and the secondary step
                // only when the secondary value is non-blank. listOfNotNull drops any null
                // entries, so the array may hold one to three sources.
                val sources: Array<CompletableSource> = listOfNotNull<CompletableSource>(
                    interactor.baseSync.start(input),
                    ConditionalUtils.runIf(input.options.isEnabled && !input.primaryValue.isBlank(), SyncStep(interactor, input, 0)),
                    ConditionalUtils.runIf(!input.secondaryValue.isBlank(), SyncStep(interactor, input, 1))
                ).toTypedArray()
                Objects.requireNonNull(sources, "sources is null")
                TaskSequence(sources, 1)
            }
        }
    }

    /**
     * The value is encoded with its attribute name and stored under that name. thisRef must be an
     * AttributeHolder or the cast throws.
     */
    fun setAttribute(thisRef: AttributeOwner, attributeName: String, value: Any?) {
        (thisRef as AttributeHolder).attributes.put(attributeName, (payload as AttributeEncoder).encode(value, attributeName))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val future = payload as FutureList
        // A FutureList accepts only one completer. A second attach fails this check instead of
        // replacing the first.
        BonusUiHelpers.checkState(future.resultCompleter == null, "The result can only set once!")
        future.resultCompleter = completer
        // The returned string serves as the adapter's debug tag for the future.
        return "ListFuture[" + this + "]"
    }

    /**
     * When scrolling ends, the activity's image is brought back to wrap the crop bounds.
     */
    override fun onScrollEnd() {
        (payload as UCropActivity).m.setImageToWrapCropBounds(true)
    }

    /**
     * The checked argument is ignored, and the state is rebuilt from the fragment's checkboxes.
     * Nothing happens once the binding is null.
     */
    override fun onCheckedChanged(checked: Boolean) {
        val fragment = payload as CheckboxListFragment
        val binding = fragment.binding as CheckboxListBinding?
        if (binding != null) {
            val checkboxes = fragment.checkboxes
            // The select-all box is checked when at least one checkbox is selected.
            val anySelected = checkboxes != null && checkboxes.any { it.isSelected }
            binding.selectAllCheckbox.setChecked(anySelected)
            val presenter = fragment.presenter()
            val currentCheckboxes = fragment.checkboxes
            // Confirm is disabled only when the list exists and nothing is selected. A null list
            // falls through to handling the current selection.
            val noneSelected = currentCheckboxes != null && currentCheckboxes.none { it.isSelected }
            if (noneSelected) {
                presenter.view().setConfirmEnabled(false)
            } else {
                val view = presenter.view()
                view.presenter().handle(view.currentSelection())
            }
        }
    }

    override fun onScroll(delta: Float) {
        val activity = payload as UCropActivity
        if (delta > 0.0f) {
            val gestureCropImageView = activity.m
            val currentScale = gestureCropImageView.getCurrentScale()
            // Each unit of delta moves the scale by one fifteen-thousandth of the min-to-max
            // range. For example, with min 1 and max 10, a delta of 100 adds 0.06.
            val scale = (activity.m.getMaxScale() - activity.m.getMinScale()) / 15000.0f * delta + currentScale
            val cropRect = gestureCropImageView.s
            // For a positive delta the target scale itself is passed to i, with the centre of s.
            gestureCropImageView.i(scale, cropRect.centerX(), cropRect.centerY())
        } else {
            val gestureCropImageView = activity.m
            val currentScale = gestureCropImageView.getCurrentScale()
            val scale = (activity.m.getMaxScale() - activity.m.getMinScale()) / 15000.0f * delta + currentScale
            val cropRect = gestureCropImageView.s
            val centerX = cropRect.centerX()
            val centerY = cropRect.centerY()
            // For a negative delta, h gets the ratio of the target to the current scale, and only
            // while the target stays at or above the minimum scale.
            if (scale >= gestureCropImageView.getMinScale()) {
                gestureCropImageView.h(scale / gestureCropImageView.getCurrentScale(), centerX, centerY)
            }
        }
    }

    override fun onScrollStart() {
        (payload as UCropActivity).m.f()
    }

    /**
     * Kind 14 is the only explicit case. Every other kind expects a String.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            14 -> {
                val eligibility = value as DepositEligibilityData
                // The payload's transfer type picks which availability flag applies. Types not
                // listed count as available.
                val available = when (payload as MoneyTransferType) {
                    MoneyTransferType.DEPOSIT_ONLINE, MoneyTransferType.DEPOSIT_PAYSAFE -> eligibility.onlineAvailable
                    MoneyTransferType.DEPOSIT_BANK_TRANSFER, MoneyTransferType.DEPOSIT_PIX -> eligibility.bankTransferAvailable
                    MoneyTransferType.DEPOSIT_OBNETIA -> eligibility.obnetiaAvailable
                    else -> true
                }
                // The result is inverted, so the predicate is true when the deposit method is
                // unavailable.
                !available
            }

            else -> (value as String) != ""
        }
    }
}
