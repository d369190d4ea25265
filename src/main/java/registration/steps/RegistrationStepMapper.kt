/*
 * Turns registration state into the screen model for each registration step: toolbar title,
 * header, footer, progress value and step content. mapStep picks the content by step type. The two
 * form steps build an ordered list of content items, each paired with a string tag. The social
 * step carries a screen reference instead, and the success step a single item. Texts, inputs,
 * buttons, pickers, checkboxes and coupon items come from helpers inherited from
 * RegistrationBaseMapper, built on the localization, analytics, resource and error providers
 * passed to the constructor.
 */
package registration.steps

import analytics.AnalyticsTracker
import android.text.SpannableStringBuilder
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.link.hidesCoupon
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationItemViewType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import com.norrivia.user.navigation.UserSocialScreenType
import app.errors.ErrorMessageProvider
import localization.LocalizationManager
import registration.base.RegistrationBaseMapper
import registration.model.RegistrationStateData
import registration.model.RegistrationStepData
import registration.model.ScanIdData
import registration.model.StepContent
import registration.model.TextLinkFactory
import resources.ResProvider

class RegistrationStepMapper constructor(
    localizationManager: LocalizationManager,
    analyticsTracker: AnalyticsTracker,
    resProvider: ResProvider,
    errorMessageProvider: ErrorMessageProvider,
) : RegistrationBaseMapper(localizationManager, analyticsTracker, resProvider, errorMessageProvider) {

    /**
     * Title, header and footer are built the same way for every step type. Only the content and
     * the progress depend on the step.
     */
    override fun mapStep(data: RegistrationStateData): RegistrationStepData {
        val state = data.state
        return RegistrationStepData(
            toolbarTitle = text("register_actionbar_title"),
            header = header(data),
            footer = footer(data),
            content = when (state.stepType) {
                RegistrationStepType.FIRST -> step1(data)
                RegistrationStepType.SECOND -> step2(data)
                // error throws IllegalStateException, so for a THIRD step mapStep returns nothing
                // and the exception reaches the caller.
                RegistrationStepType.THIRD -> error("Not implemented")
                // The social step has no item list. It passes the social onboarding screen type
                // with the arguments stored in the state.
                RegistrationStepType.SOCIAL -> StepContent(
                    screenType = UserSocialScreenType.REGISTRATION_ONBOARDING,
                    screenArgs = state.socialScreenArgs
                )

                RegistrationStepType.SUCCESS -> stepSuccess(state)
            },
            progress = if (state.stepType != RegistrationStepType.SUCCESS) 2131166130 else null
        )
    }

    /**
     * Builds the first step in this sequence: username, email and password fields, a proceed
     * button, a login prompt, and SPACE entries between them.
     */
    private fun step1(data: RegistrationStateData): StepContent {
        val list = ArrayList<RegistrationContentItem>()
        val space24 = CommonAdapterItemType.SPACE_24
        // Each entry ends with a string tag. Spacer tags are derived from the item above, e.g.
        // "below_" followed by the USERNAME input type's string form.
        list.add(com.bumptech.glide.c_2.d0(space24, null, "top_space_first", 1))

        val inputViewType = RegistrationItemViewType.INPUT
        val usernameType = RegistrationInputType.USERNAME
        list.add(com.bumptech.glide.c_2.c0(inputViewType, input(usernameType, data), "username"))
        val space7 = CommonAdapterItemType.SPACE_7
        list.add(com.bumptech.glide.c_2.d0(space7, null, "below_$usernameType", 1))

        // Email goes through a nested pair of calls that receive the list itself, the "below_"
        // prefix, the input type and SPACE_7, instead of the explicit two-call form used for
        // username. Surname, CNP, address and phone use the same form.
        val emailType = RegistrationInputType.EMAIL
        list.add(
            org.bouncycastle.crypto.engines.a_2.d(
                org.bouncycastle.crypto.engines.a_2.n(inputViewType, input(emailType, data), "email", list, "below_"),
                emailType,
                space7,
                null,
                1
            )
        )

        // Password uses its own INPUT_PASSWORD view type and the passwordField builder, and is
        // followed by SPACE_8 rather than SPACE_7.
        list.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.INPUT_PASSWORD, passwordField(data), "password"))
        list.add(
            com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_8, null, "below_${RegistrationInputType.PASSWORD}", 1)
        )

        val proceedType = RegistrationButtonType.SUBMIT_FIRST_STEP
        list.add(
            com.bumptech.glide.c_2.c0(
                RegistrationItemViewType.BUTTON,
                button(proceedType, data, "register_button_proceed"),
                "proceed_button"
            )
        )
        // The tag takes the SUBMIT_FIRST_STEP button type's string form.
        list.add(com.bumptech.glide.c_2.d0(space24, null, "below_$proceedType", 1))

        // SPACE_WEIGHT_1 is a RegistrationItemViewType, unlike the CommonAdapterItemType spacers
        // around it.
        list.add(com.bumptech.glide.c_2.d0(RegistrationItemViewType.SPACE_WEIGHT_1, null, "space_weight_1", 1))

        val textLink = textLinkFactory()
        // The full sentence is wrapped in a SpannableStringBuilder so it can carry spans. Its
        // param_1 text is paired with the LOG_IN click type.
        val haveAccountText = SpannableStringBuilder(text("label_register_have_account_full"))
        androidx.camera.core.c_2.e0(
            haveAccountText,
            spanFor("label_register_have_account_param_1", RegistrationSpannableClickType.LOG_IN)
        )
        list.add(
            com.bumptech.glide.c_2.c0(
                RegistrationItemViewType.TEXT,
                TextLinkFactory.withText(textLink, haveAccountText),
                "already_registered"
            )
        )

        list.add(com.bumptech.glide.c_2.d0(space24, null, "bottom_space", 1))

        return StepContent(list)
    }

    /**
     * Builds the second step: an ID scan card, personal data fields, a city picker, a phone field,
     * an optional coupon, terms text, two consent checkboxes and the register button.
     */
    private fun step2(data: RegistrationStateData): StepContent {
        val list = ArrayList<RegistrationContentItem>()
        val space12 = CommonAdapterItemType.SPACE_12
        list.add(com.bumptech.glide.c_2.d0(space12, null, "top_space_second", 1))

        val scanViewType = RegistrationItemViewType.KYC_SCAN
        // The scan item's tag is the KYC_SCAN view type's string form. Its data holds the
        // description text and the scan button text.
        list.add(
            com.bumptech.glide.c_2.c0(
                scanViewType,
                ScanIdData(text("register_scan_id_description"), text("register_button_scan_id")),
                scanViewType.toString()
            )
        )
        val space24 = CommonAdapterItemType.SPACE_24
        list.add(com.bumptech.glide.c_2.d0(space24, null, "below_$scanViewType", 1))

        val inputViewType = RegistrationItemViewType.INPUT
        val firstNameType = RegistrationInputType.FIRST_NAME
        list.add(com.bumptech.glide.c_2.c0(inputViewType, input(firstNameType, data), "name"))
        val space7 = CommonAdapterItemType.SPACE_7
        list.add(com.bumptech.glide.c_2.d0(space7, null, "below_$firstNameType", 1))

        val lastNameType = RegistrationInputType.LAST_NAME
        list.add(
            org.bouncycastle.crypto.engines.a_2.d(
                org.bouncycastle.crypto.engines.a_2.n(inputViewType, input(lastNameType, data), "surname", list, "below_"),
                lastNameType,
                space7,
                null,
                1
            )
        )

        val cnpType = RegistrationInputType.CNP
        list.add(
            org.bouncycastle.crypto.engines.a_2.d(
                org.bouncycastle.crypto.engines.a_2.n(inputViewType, input(cnpType, data), "cnp", list, "below_"),
                cnpType,
                space7,
                null,
                1
            )
        )

        // The city uses PICKER_TWO_LINES with pickerItem rather than a text input.
        val cityPickerType = RegistrationPickerType.CITY_PICKER
        list.add(
            com.bumptech.glide.c_2.c0(
                RegistrationItemViewType.PICKER_TWO_LINES,
                pickerItem(cityPickerType, data),
                "city_picker"
            )
        )
        list.add(com.bumptech.glide.c_2.d0(space7, null, "below_$cityPickerType", 1))

        val addressType = RegistrationInputType.ADDRESS
        list.add(
            org.bouncycastle.crypto.engines.a_2.d(
                org.bouncycastle.crypto.engines.a_2.n(inputViewType, input(addressType, data), "address", list, "below_"),
                addressType,
                space7,
                null,
                1
            )
        )

        // Phone is the only prefixed input. It uses the INPUT_PREFIXED view type and passes "07"
        // as the prefix.
        val phoneType = RegistrationInputType.PHONE
        list.add(
            org.bouncycastle.crypto.engines.a_2.d(
                org.bouncycastle.crypto.engines.a_2.n(
                    RegistrationItemViewType.INPUT_PREFIXED,
                    input(phoneType, data, prefix = "07"),
                    "mobilePhone",
                    list,
                    "below_"
                ),
                phoneType,
                space7,
                null,
                1
            )
        )

        val couponDynamicLink = data.dynamicLink
        // The coupon item appears when there is no dynamic link, or when the link does not hide
        // the coupon.
        if (couponDynamicLink == null || !couponDynamicLink.hidesCoupon()) {
            // With no link, the text is "" and the final flag is false. A link whose linkText is
            // "ABC" gives "ABC" and true. A null or whitespace-only linkText gives a false flag.
            val couponCode = if (couponDynamicLink != null) linkText(couponDynamicLink) else null
            val couponText = couponCode ?: ""
            val couponViewType = RegistrationItemViewType.COUPON
            list.add(
                com.bumptech.glide.c_2.c0(
                    couponViewType,
                    couponItem(data, couponText, null, null, !couponText.isBlank()),
                    "coupon"
                )
            )
            list.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_8, null, "below_$couponViewType", 1))
        }

        list.add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_16, null, "above_terms_instructions", 1))

        val textLink = textLinkFactory()
        val instructionsText = SpannableStringBuilder(text("register_label_toc_instructions"))
        // Both click types are reused by the instructions text and by the two checkbox texts
        // below.
        val termsClickType = RegistrationSpannableClickType.TERMS
        val privacyClickType = RegistrationSpannableClickType.PRIVACY_POLICY
        androidx.camera.core.c_2.e0(
            instructionsText,
            spanFor("register_label_toc_instructions_param_1", termsClickType),
            spanFor("register_label_toc_instructions_param_2", privacyClickType)
        )
        list.add(
            com.bumptech.glide.c_2.c0(
                RegistrationItemViewType.TEXT,
                TextLinkFactory.withText(textLink, instructionsText),
                "terms_instructions"
            )
        )

        list.add(com.bumptech.glide.c_2.d0(space12, null, "below_terms_instructions", 1))

        // The terms and privacy checkboxes share the TEXT_WITH_CHECKBOX view type and differ by
        // RegistrationTextCheckboxType, text and tag.
        val checkboxViewType = RegistrationItemViewType.TEXT_WITH_CHECKBOX
        val termsText = SpannableStringBuilder(text("register_label_tos_full"))
        androidx.camera.core.c_2.e0(
            termsText,
            spanFor("register_label_tos_param_1", termsClickType),
            spanFor("register_label_tos_param_2", privacyClickType)
        )
        list.add(
            com.bumptech.glide.c_2.c0(
                checkboxViewType,
                checkbox(RegistrationTextCheckboxType.TERMS, data, termsText),
                "terms_and_conditions"
            )
        )

        list.add(com.bumptech.glide.c_2.d0(space12, null, "below_terms_checkbox", 1))

        val privacyText = SpannableStringBuilder(text("label_gdpr_general_privacy"))
        // The privacy text has one linked parameter, tied to the privacy policy click type.
        androidx.camera.core.c_2.e0(privacyText, spanFor("label_gdpr_link_param", privacyClickType))
        list.add(
            com.bumptech.glide.c_2.c0(
                checkboxViewType,
                checkbox(RegistrationTextCheckboxType.PRIVACY, data, privacyText),
                "privacy"
            )
        )

        val registerType = RegistrationButtonType.SUBMIT_SECOND_STEP
        // The spacer above the register button takes its tag from SUBMIT_SECOND_STEP.
        list.add(com.bumptech.glide.c_2.d0(space24, null, "above_$registerType", 1))

        list.add(
            com.bumptech.glide.c_2.c0(
                RegistrationItemViewType.BUTTON,
                button(registerType, data, "register_button_register"),
                "register_button"
            )
        )

        list.add(com.bumptech.glide.c_2.d0(space24, null, "bottom_space", 1))

        return StepContent(list)
    }

    /**
     * Success content is a single SUCCESS item built from the state alone, with no dynamic link or
     * other step data.
     */
    private fun stepSuccess(state: RegistrationState): StepContent {
        val list = ArrayList<RegistrationContentItem>()
        list.add(com.bumptech.glide.c_2.c0(RegistrationItemViewType.SUCCESS, successItem(state), "success_step"))

        return StepContent(list)
    }
}
