/*
 * Maps RegistrationStateData to a RegistrationScreenState for the current registration step.
 * buildScreenState takes the title, toolbar and footer from helpers of the base mapper. It then
 * builds the step's content as an ordered list that places entries for inputs, pickers, buttons
 * and texts between entries of CommonAdapterItemType spacing types, each tagged with a string such
 * as "username" or "below_email". The second step's list changes with RegistrationRules results
 * and the dynamic link. The social step carries no list, only a social screen type and state.
 * findPickerItemState is a separate lookup that turns the picker entry with a matching id into an
 * ItemPickerItemUiState.
 */
package app.registration

import android.text.SpannableStringBuilder
import app.errors.ErrorMessageProvider
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.link.DynamicLinkUtils
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationItemViewType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import com.norrivia.user.navigation.UserSocialScreenType
import core.AnalyticsTracker
import localization.LocalizationManager
import mappers.RegistrationBaseMapper
import resources.ResProvider
import rules.RegistrationRules
import screen.RegistrationContent
import screen.RegistrationScreenState
import screen.RegistrationStateData
import screen.TextUiState

class RegistrationScreenMapper(
    localizationManager: LocalizationManager,
    analyticsTracker: AnalyticsTracker,
    resProvider: ResProvider,
    errorMessageProvider: ErrorMessageProvider,
) : RegistrationBaseMapper(localizationManager, analyticsTracker, resProvider, errorMessageProvider) {

    /**
     * Title, toolbar and footer are built before the step switch, so every step's state carries
     * them, including the social and success steps.
     */
    override fun buildScreenState(data: RegistrationStateData): RegistrationScreenState {
        val title = getSpannable("register_actionbar_title")
        val toolbar = buildToolbar(data)
        val footer = buildFooter(data)
        val state = data.state

        // This when is used as an expression over the enum with no else branch. Adding a
        // RegistrationStepType value therefore stops compilation until a branch is added here.
        val content = when (state.stepType) {
            RegistrationStepType.FIRST -> {
                // First step order: username, email, password, proceed button, then a
                // SPACE_WEIGHT_1 entry, then the "have account" text and a bottom spacer.
                val items = ArrayList<Any>()
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "top_space", 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.USERNAME, data, null, null, 6), "username"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_username", 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.EMAIL, data, null, null, 6), "email"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_email", 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT_PASSWORD, buildPasswordState(data), "password"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_8, null, "below_password", 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.BUTTON, buildButtonState(RegistrationButtonType.NEXT, data, "register_button_proceed"), "proceed_button"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "below_button", 1))
                items.add(com.bumptech.glide.c_2.d0(RegistrationItemViewType.SPACE_WEIGHT_1, null, "space_weight_1", 1))
                val textState = RegistrationBaseMapper.buildTextState(this)
                // Wrapping the text in a new SpannableStringBuilder gives a mutable copy. That
                // copy, not the result of getSpannable, is passed on with the LOG_IN click span.
                val haveAccountText = SpannableStringBuilder(getSpannable("label_register_have_account_full"))
                androidx.camera.core.c_2.e0(haveAccountText, createClickableSpan("label_register_have_account_param_1", RegistrationSpannableClickType.LOG_IN))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.TEXT, TextUiState.withText(textState, haveAccountText), "already_registered"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "bottom_space", 1))
                RegistrationContent(items, null, null, 6)
            }
            RegistrationStepType.SECOND -> {
                val items = ArrayList<Any>()
                // Both rule results are computed once from the step state and the account config,
                // and together they choose which identity and address entries appear below.
                val accountConfig = data.accountConfig
                val requiresPesel = RegistrationRules.requiresPesel(state, accountConfig)
                val hasCityPicker = RegistrationRules.hasCityPicker(state, accountConfig)
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "top_space", 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.FIRST_NAME, data, null, null, 6), "name"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.FIRST_NAME, 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.LAST_NAME, data, null, null, 6), "surname"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.LAST_NAME, 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.PICKER, buildPickerState(RegistrationPickerType.NATIONALITY, data), "nationality"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationPickerType.NATIONALITY, 1))
                // Without PESEL the list holds passport, date of birth, country of residence, a
                // city entry, zip code and address. With PESEL it holds only country of residence
                // and the PESEL input, and hasCityPicker has no effect.
                if (!requiresPesel) {
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.PASSPORT, data, null, null, 6), "passport"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.PASSPORT, 1))
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.PICKER, buildPickerState(RegistrationPickerType.DATE_OF_BIRTH, data), "date_of_birth"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationPickerType.DATE_OF_BIRTH, 1))
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.PICKER, buildPickerState(RegistrationPickerType.COUNTRY_OF_RESIDENCE, data), "country_of_residence"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationPickerType.COUNTRY_OF_RESIDENCE, 1))
                    // Exactly one city entry is added: a two-line picker tagged "city_picker" when
                    // the rule allows it, otherwise a free-text input tagged "city_name".
                    if (hasCityPicker) {
                        items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.PICKER_TWO_LINES, buildPickerState(RegistrationPickerType.CITY_PICKER, data), "city_picker"))
                        items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationPickerType.CITY_PICKER, 1))
                    } else {
                        items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.CITY, data, null, null, 6), "city_name"))
                        items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.CITY, 1))
                    }
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.ZIP_CODE, data, null, null, 6), "zip_code"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.ZIP_CODE, 1))
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.ADDRESS, data, null, null, 6), "address"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.ADDRESS, 1))
                } else {
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.PICKER, buildPickerState(RegistrationPickerType.COUNTRY_OF_RESIDENCE, data), "country_of_residence"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationPickerType.COUNTRY_OF_RESIDENCE, 1))
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT, RegistrationBaseMapper.buildInputState(this, RegistrationInputType.PESEL, data, null, null, 6), "pesel"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_" + RegistrationInputType.PESEL, 1))
                }
                val dynamicLink = data.dynamicLink
                // The coupon entry is shown when there is no dynamic link, or when the link does
                // not hide the coupon. For example, with no link the coupon is shown with an empty
                // prefilled code.
                if (dynamicLink == null || !DynamicLinkUtils.isCouponHidden(dynamicLink)) {
                    var couponCode = if (dynamicLink != null) getCouponCode(dynamicLink) else null
                    // A missing coupon from the link becomes an empty string, so buildCouponState
                    // always gets a non-null code.
                    if (couponCode == null) {
                        couponCode = ""
                    }
                    items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.COUPON, buildCouponState(data, couponCode, "label_coupon_code_generic_title", "label_coupon_code_generic_hint", true), "coupon"))
                    items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_8, null, "below_" + RegistrationItemViewType.COUPON, 1))
                }
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_12, null, "below_terms_instructions", 1))
                // The terms label gets two click spans, TERMS and PRIVACY_POLICY, taken from its
                // two parameter keys. The privacy label below links to PRIVACY_POLICY again.
                val termsText = SpannableStringBuilder(getSpannable("stepbystep_registration_label_tc_dob"))
                androidx.camera.core.c_2.e0(
                    termsText,
                    createClickableSpan("stepbystep_registration_label_tc_dob_param1", RegistrationSpannableClickType.TERMS),
                    createClickableSpan("stepbystep_registration_label_tc_dob_param2", RegistrationSpannableClickType.PRIVACY_POLICY),
                )
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.TEXT_WITH_CHECKBOX, RegistrationBaseMapper.buildCheckboxState(RegistrationTextCheckboxType.TERMS, data, termsText), "terms_and_conditions"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_12, null, "below_terms_checkbox", 1))
                val privacyText = SpannableStringBuilder(getSpannable("label_gdpr_general_privacy"))
                androidx.camera.core.c_2.e0(privacyText, createClickableSpan("label_gdpr_link_param", RegistrationSpannableClickType.PRIVACY_POLICY))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.TEXT_WITH_CHECKBOX, RegistrationBaseMapper.buildCheckboxState(RegistrationTextCheckboxType.PRIVACY, data, privacyText), "privacy"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "above_" + RegistrationButtonType.SUBMIT_SECOND_STEP, 1))
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.BUTTON, buildButtonState(RegistrationButtonType.CREATE_ACCOUNT, data, "register_button_register"), "register_button"))
                items.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_24, null, "bottom_space", 1))
                RegistrationContent(items, null, null, 6)
            }
            RegistrationStepType.THIRD -> throw IllegalStateException("Not implemented")
            // The social step builds no item list. It passes the onboarding social screen type and
            // state.socialState instead.
            RegistrationStepType.SOCIAL -> RegistrationContent(null, UserSocialScreenType.REGISTRATION_ONBOARDING, state.socialState, 1)
            // The success step holds a single entry with no spacers, and it is also the only step
            // that gets no background resource below.
            RegistrationStepType.SUCCESS -> {
                val items = ArrayList<Any>()
                items.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.SUCCESS, buildSuccessState(state), "success_step"))
                RegistrationContent(items, null, null, 6)
            }
        }

        // Resource id set on every step except the success step
        val backgroundRes = if (state.stepType != RegistrationStepType.SUCCESS) Integer.valueOf(2131166130) else null
        return RegistrationScreenState(title, toolbar, footer, content, backgroundRes)
    }

    companion object {
        @JvmStatic
        fun findPickerItemState(type: ItemPickerType, id: Long?, list: List<*>): ItemPickerItemUiState? {
            var match: Any? = null
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as ItemPickerData).id == id) {
                    match = next
                    break
                }
            }
            val pickerData = match as ItemPickerData?
            if (pickerData != null) {
                return ItemPickerItemUiState(pickerData.id, null, pickerData.name, null, null, null, type, true)
            }
            return null
        }
    }
}
