/*
 * Turns RegistrationStateData into the registration screen's RegistrationUiState, choosing the
 * body by state.step. For the FIRST step it builds an ordered list of adapter rows in on-screen
 * order: spacers, section titles, text inputs, a country picker, a phone field with flag, terms
 * text, three checkboxes and a submit button, each paired with a string tag. Row contents come
 * from builder helpers such as buildInput, buildPicker, buildTextCheckbox and buildButton, which
 * all receive the same data. SOCIAL hands off to the social onboarding screen, SUCCESS shows one
 * success row, and the else branch throws.
 */
package app.di

import app.errors.ErrorMessageProvider
import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationItemViewType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import com.norrivia.user.navigation.UserSocialScreenType
import registration.presentation.RegistrationValidator
import registrationbase.RegistrationBaseMapper
import registrationui.PhoneWithPrefixFlag
import registrationui.RegistrationStateData
import registrationui.RegistrationStepContent
import registrationui.RegistrationTextSpan
import registrationui.RegistrationUiState
import resources.ResProvider
import localization.LocalizationManager

import android.text.SpannableStringBuilder

import androidx.camera.core.e0
import com.bumptech.glide.c0
import com.bumptech.glide.d0

/**
 * Passes its four dependencies straight to RegistrationBaseMapper and keeps no state of its own;
 * the buildUiState override is its only member.
 */
class RegistrationStepMapper(
    localizationManager: LocalizationManager,
    validator: RegistrationValidator,
    resProvider: ResProvider,
    userApiErrorMapper: ErrorMessageProvider,
) : RegistrationBaseMapper(
    localizationManager = localizationManager,
    validator = validator,
    resProvider = resProvider,
    userApiErrorMapper = userApiErrorMapper,
) {

    /**
     * Computes the title and header first, for every step, and only then branches on the step, so
     * both run even for the branches that throw.
     */
    override fun buildUiState(data: RegistrationStateData): RegistrationUiState {
        val title = localize("register_actionbar_title")
        val header = buildHeader(data)

        val state = data.state
        // This when is an expression, so each branch must yield a RegistrationStepContent or
        // throw; the else branch throws IllegalStateException through error().
        val stepContent = when (state.step) {
            RegistrationStepType.FIRST -> {
                // Holds Any because spacer rows and typed rows are mixed; the order of the +=
                // calls is the display order, and each row gets its own distinct tag string.
                val items = mutableListOf<Any>()

                items += CommonAdapterItemType.SPACE_24.d0(tag = "top_space_first")

                items += RegistrationItemViewType.SECTION_TITLE.c0(
                    item = RegistrationTextSpan(localize("register_section_account_information")),
                    tag = "${RegistrationItemViewType.SECTION_TITLE}_account_info",
                )

                // The tag uses string interpolation of the enum, so with the default enum toString
                // it reads "below_SECTION_TITLE_account_info".
                items += CommonAdapterItemType.SPACE_16.d0(tag = "below_${RegistrationItemViewType.SECTION_TITLE}_account_info")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.EMAIL, data = data),
                    tag = "email",
                )
                // The row is tagged "email", but its spacer tag uses the enum, giving
                // "below_EMAIL" with the default toString, so row and spacer tags follow different
                // patterns.
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.EMAIL}")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.USERNAME, data = data),
                    tag = "username",
                )
                // Unlike the other input spacers, this tag is a literal and does not go through an
                // enum.
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_username")

                items += RegistrationItemViewType.INPUT_PASSWORD.c0(
                    item = buildPasswordInput(data),
                    tag = "password",
                )
                items += CommonAdapterItemType.SPACE_14.d0(tag = "below_password")

                items += RegistrationItemViewType.SECTION_TITLE.c0(
                    item = RegistrationTextSpan(localize("register_section_personal_information")),
                    tag = "${RegistrationItemViewType.SECTION_TITLE}_personal_info",
                )

                items += CommonAdapterItemType.SPACE_16.d0(tag = "below_${RegistrationItemViewType.SECTION_TITLE}_personal_info")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.FIRST_NAME, data = data),
                    tag = "name",
                )
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.FIRST_NAME}")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.LAST_NAME, data = data),
                    tag = "surname",
                )
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.LAST_NAME}")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.JMBG, data = data),
                    tag = "jmbg",
                )
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.JMBG}")

                // Takes the picker from buildPicker and replaces its value's input state with
                // State.NONE, whatever state buildPicker computed; when pickerValue is null the
                // safe call keeps it null.
                items += RegistrationItemViewType.PICKER.c0(
                    item = buildPicker(RegistrationPickerType.COUNTRY_OF_RESIDENCE, data)
                        .let { picker ->
                            picker.copy(pickerValue = picker.pickerValue?.copy(inputState = State.NONE))
                        },
                    tag = "country_picker",
                )
                // The spacer tag uses RegistrationInputType.COUNTRY even though the row above is
                // built from RegistrationPickerType.COUNTRY_OF_RESIDENCE.
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.COUNTRY}")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.ADDRESS, data = data),
                    tag = "address",
                )
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.ADDRESS}")

                items += RegistrationItemViewType.INPUT.c0(
                    item = buildInput(RegistrationInputType.CITY, data = data),
                    tag = "city_name",
                )
                items += CommonAdapterItemType.SPACE_7.d0(tag = "below_${RegistrationInputType.CITY}")

                // Wraps the flag state and a phone input in one row; only this buildInput call
                // passes inputText explicitly, taken from state.phone.
                items += RegistrationItemViewType.PHONE_WITH_PREFIX_FLAG.c0(
                    item = PhoneWithPrefixFlag(
                        remoteFlagUiState = state.flag,
                        inputData = buildInput(
                            inputType = RegistrationInputType.PHONE,
                            data = data,
                            inputText = state.phone,
                        ),
                    ),
                    tag = "mobilePhone",
                )
                items += CommonAdapterItemType.SPACE_24.d0(tag = "below_${RegistrationInputType.PHONE}")

                items += RegistrationItemViewType.SECTION_TITLE.c0(
                    item = RegistrationTextSpan(localize("register_section_terms_and_conditions")),
                    tag = "${RegistrationItemViewType.SECTION_TITLE}_terms",
                )

                items += CommonAdapterItemType.SPACE_24.d0(tag = "below_${RegistrationItemViewType.SECTION_TITLE}_terms")

                // Starts from buildTextItem() and copies it with new text: a
                // SpannableStringBuilder over the localized instructions, given two clickableParam
                // values that each pair a key with a click type, TERMS first and then
                // PRIVACY_POLICY.
                items += RegistrationItemViewType.TEXT.c0(
                    item = buildTextItem().copy(
                        text = SpannableStringBuilder(localize("register_label_toc_instructions")).apply {
                            e0(
                                clickableParam(
                                    "register_label_toc_instructions_param_1",
                                    RegistrationSpannableClickType.TERMS,
                                ),
                                clickableParam(
                                    "register_label_toc_instructions_param_2",
                                    RegistrationSpannableClickType.PRIVACY_POLICY,
                                ),
                            )
                        },
                    ),
                    tag = "terms_instructions",
                )
                items += CommonAdapterItemType.SPACE_12.d0(tag = "below_terms_instructions")

                // Uses the same two-parameter pattern as the instructions text, with the TERMS
                // checkbox type and the tos keys.
                items += RegistrationItemViewType.TEXT_WITH_CHECKBOX.c0(
                    item = buildTextCheckbox(
                        type = RegistrationTextCheckboxType.TERMS,
                        data = data,
                        textFormatted = SpannableStringBuilder(localize("register_label_tos_full")).apply {
                            e0(
                                clickableParam(
                                    "register_label_tos_param_1",
                                    RegistrationSpannableClickType.TERMS,
                                ),
                                clickableParam(
                                    "register_label_tos_param_2",
                                    RegistrationSpannableClickType.PRIVACY_POLICY,
                                ),
                            )
                        },
                    ),
                    tag = "terms_and_conditions",
                )
                items += CommonAdapterItemType.SPACE_12.d0(tag = "below_terms_checkbox")

                // The privacy checkbox text gets one clickable parameter, which maps to
                // PRIVACY_POLICY.
                items += RegistrationItemViewType.TEXT_WITH_CHECKBOX.c0(
                    item = buildTextCheckbox(
                        type = RegistrationTextCheckboxType.PRIVACY,
                        data = data,
                        textFormatted = SpannableStringBuilder(localize("label_gdpr_general_privacy")).apply {
                            e0(
                                clickableParam(
                                    "label_gdpr_link_param",
                                    RegistrationSpannableClickType.PRIVACY_POLICY,
                                ),
                            )
                        },
                    ),
                    tag = "privacy",
                )
                items += CommonAdapterItemType.SPACE_16.d0(tag = "below_privacy_checkbox")

                // The PEP checkbox text is plain localized text with no clickable parameters.
                items += RegistrationItemViewType.TEXT_WITH_CHECKBOX.c0(
                    item = buildTextCheckbox(
                        type = RegistrationTextCheckboxType.PEP,
                        data = data,
                        textFormatted = SpannableStringBuilder(localize("register_label_pep")),
                    ),
                    tag = "pep",
                )

                items += CommonAdapterItemType.SPACE_24.d0(tag = "above_${RegistrationButtonType.SUBMIT_FIRST_STEP}")

                // The submit button gets SUBMIT_FIRST_STEP, the full state data and the
                // "register_button_register" label key.
                items += RegistrationItemViewType.BUTTON.c0(
                    item = buildButton(
                        RegistrationButtonType.SUBMIT_FIRST_STEP,
                        data,
                        "register_button_register",
                    ),
                    tag = "register_button",
                )

                items += CommonAdapterItemType.SPACE_24.d0(tag = "bottom_space")

                RegistrationStepContent(items = items)
            }

            // Builds no items; the content carries only the social start screen and the args from
            // the state.
            RegistrationStepType.SOCIAL -> RegistrationStepContent(
                socialStartScreen = UserSocialScreenType.REGISTRATION_ONBOARDING,
                socialArgs = state.socialArgs,
            )

            RegistrationStepType.THIRD -> error("Not implemented")

            // Builds a single-row list from buildSuccessItem(state), with no spacers, tagged
            // "success_step".
            RegistrationStepType.SUCCESS -> RegistrationStepContent(
                items = listOf(RegistrationItemViewType.SUCCESS.c0(buildSuccessItem(state), "success_step")),
            )

            else -> error("Invalid registration step.")
        }

        // The arguments are positional: title, header, a null third value, the step content, and a
        // fixed numeric value that is null only on the SUCCESS step.
        return RegistrationUiState(
            title,
            header,
            null,
            stepContent,
            if (state.step != RegistrationStepType.SUCCESS) 2131166130 else null,
        )
    }
}
