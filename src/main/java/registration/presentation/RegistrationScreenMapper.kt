/*
 * Builds the registration screen model from a RegistrationStateData snapshot. buildScreen picks a
 * title, a subtitle, a background and a content builder based on the current step. The first step
 * builds an ordered list of adapter items whose shape depends on whether an identity provider is
 * set and whether manual entry is collapsed. Before any field is built, withDateOfBirthFromId
 * copies the state with a date of birth taken from a valid document number, and every field reads
 * that copy. Each call builds a fresh list and keeps nothing between calls.
 */
package registration.presentation

import android.text.SpannableStringBuilder
import com.bumptech.glide.c_2
import com.norrivia.common.view.input.BaseNorriviaTextInputView
import com.norrivia.core.list.CommonAdapterItemType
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
import extensions.whenTrue
import localization.LocalizationManager
import mapper.RegistrationBaseMapper
import model.ManualEntryData
import model.PhoneData
import model.RegistrationContentData
import model.RegistrationItemData
import model.RegistrationScreenData
import model.RegistrationStateData
import model.RegistrationTextSpan
import model.SectionTitleData
import resources.ResProvider
import spans.StyledTextSpan

/**
 * Keeps no mutable state of its own. validator is a property because withDateOfBirthFromId calls
 * it; the other constructor arguments are only passed on to RegistrationBaseMapper.
 */
class RegistrationScreenMapper (
    localizationManager: LocalizationManager,
    val validator: RegistrationValidator,
    resProvider: ResProvider,
    userApiErrorMapper: ErrorMessageProvider,
) : RegistrationBaseMapper(localizationManager, validator, resProvider, userApiErrorMapper){

    /**
     * Title and subtitle are computed the same way for every step; only the content and background
     * depend on step. A step outside the listed branches throws IllegalStateException from
     * error(), so a new step type needs its own branch here.
     */
    override fun buildScreen(data: RegistrationStateData): RegistrationScreenData {
        with(data.state) {
            val title = text("register_actionbar_title")
            val subTitle = subtitle(data)
            val content = when (step) {
                RegistrationStepType.FIRST -> firstStepContent(data)
                RegistrationStepType.THIRD -> error("Not implemented")
                RegistrationStepType.SOCIAL -> socialStepContent(data)
                RegistrationStepType.SUCCESS -> successStepContent(data)
                else -> error("Invalid registration step.")
            }

            // SUCCESS gets no background (null); every other step gets the same fixed background
            // value.
            val background = when {
                step == RegistrationStepType.SUCCESS -> null
                else -> 2131166130
            }

            return RegistrationScreenData(
                title,
                subTitle,
                null,
                content,
                background,
            )
        }
    }

    /**
     * Builds one of three layouts. With no identity provider and manual entry collapsed, it builds
     * only the top block and the bottom space. With no provider and manual entry expanded, it adds
     * the full manual form. With a provider, it skips the top block and asks only for account
     * information. Every key string in one built list differs from the others; keep it that way
     * when adding rows.
     */
    private fun firstStepContent(data: RegistrationStateData): RegistrationContentData {
        val adapterItems = mutableListOf<AdapterItem>()
        // The copy with a derived date of birth is used for all fields below, so the date-of-birth
        // picker can show a date the user never picked. Only dateOfBirth differs from data, so
        // flags read from data.state still match.
        val fullEntryData = data.copy(state = withDateOfBirthFromId(data))
        // Read from the original state; withDateOfBirthFromId only changes dateOfBirth, so this
        // matches fullEntryData.
        val hasIdentityProvider = data.state.identityProvider != null

        with(fullEntryData.state) {
            if (!hasIdentityProvider) {
                // default step with options for itsme and manual details
                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_12, null, "above_${RegistrationItemViewType.IDENTITY_PROVIDER}", 1)

                val description = SpannableStringBuilder(text("register_itsme_description"))
                androidx.camera.core.c_2.e0(
                    description,
                    StyledTextSpan(text("register_itsme_description_arg_1"), resProvider.typeface()),
                    StyledTextSpan(text("register_itsme_description_arg_2"), resProvider.typeface()),
                )

                // The button is disabled while the identity-provider request is loading or while
                // the whole screen is loading, and it shows its loading state only for the
                // identity-provider request.
                adapterItems += c_2.c0(
                    RegistrationItemViewType.IDENTITY_PROVIDER,
                    RegistrationItemData(
                        title = description,
                        buttonTitle = text("register_itsme_button_text"),
                        isButtonLoading = isItsmePrimaryLoading,
                        isButtonEnabled = !isItsmePrimaryLoading && !isLoading,
                    ),
                    RegistrationItemViewType.IDENTITY_PROVIDER.toString()
                )

                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_14, null, "above_${RegistrationItemViewType.MANUAL_ENTRY_TOGGLE}", 1)

                // The icon is one of two fixed values chosen by isManualEntryCollapsed, so the
                // toggle's look follows the collapsed flag in state.
                adapterItems += c_2.c0(
                    RegistrationItemViewType.MANUAL_ENTRY_TOGGLE,
                    ManualEntryData(
                        title = text("register_manual_details_button_text"),
                        icon = if (isManualEntryCollapsed) 2131232033 else 2131232039,
                    ),
                    RegistrationItemViewType.MANUAL_ENTRY_TOGGLE.toString()
                )

                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_2, null, "below_${RegistrationItemViewType.MANUAL_ENTRY_TOGGLE}", 1)
            }

            // True for the provider layout and for the expanded manual layout. When there is no
            // provider and manual entry is collapsed, everything up to the submit button is
            // skipped.
            if (hasIdentityProvider || !data.state.isManualEntryCollapsed) {
                // The provider branch lists only email, username and password. Personal, address
                // and identity fields appear only in the manual branch. Both branches then
                // continue with the shared rows from profession onward.
                if (hasIdentityProvider) {
                    // step with prefilled data from identity provider (itsme)
                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "above_identity_provider_${RegistrationItemViewType.SUCCESS_ROW}", 1)

                    // Confirms the provider identity with a text row in place of the provider
                    // button shown in the other layout.
                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SUCCESS_ROW,
                        RegistrationTextSpan(text(key = "register_itsme_identity_confirmed_text")),
                        "identity_provider_${RegistrationItemViewType.SUCCESS_ROW}"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "above_account_info", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SECTION_TITLE,
                        SectionTitleData(title = text("register_section_account_information")),
                        "${RegistrationItemViewType.SECTION_TITLE}_account_info"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "below_${RegistrationItemViewType.SECTION_TITLE}_account_info", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.EMAIL, fullEntryData),
                        "email"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.EMAIL}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.USERNAME, fullEntryData),
                        "username"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_username", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT_PASSWORD,
                        passwordField(fullEntryData),
                        "password"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_14, null, "below_password", 1)
                } else {
                    // step for data input
                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "above_account_info", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SECTION_TITLE,
                        SectionTitleData(title = text("register_section_account_information")),
                        "${RegistrationItemViewType.SECTION_TITLE}_account_info"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "below_${RegistrationItemViewType.SECTION_TITLE}_account_info", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.EMAIL, fullEntryData),
                        "email"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.EMAIL}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.USERNAME, fullEntryData),
                        "username"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_username", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT_PASSWORD,
                        passwordField(fullEntryData),
                        "password"
                    )
                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_14, null, "below_password", 1)

                    // Personal, address and identity sections appear only when the user types
                    // their details by hand.
                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SECTION_TITLE,
                        SectionTitleData(title = text("register_section_personal_information")),
                        "${RegistrationItemViewType.SECTION_TITLE}_personal_info"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "below_${RegistrationItemViewType.SECTION_TITLE}_personal_info", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.FIRST_NAME, fullEntryData),
                        "name"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.FIRST_NAME}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.LAST_NAME, fullEntryData),
                        "surname"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.LAST_NAME}", 1)

                    // The phone input is disabled whenever isPrefillMobilePhoneEnabled is true.
                    // The flag comes from state, separately from the input.
                    adapterItems += c_2.c0(
                        RegistrationItemViewType.PHONE_WITH_PREFIX_FLAG,
                        PhoneData(
                            flag = phoneFlag,
                            input = inputField(
                                RegistrationInputType.PHONE,
                                fullEntryData,
                                disabled = isPrefillMobilePhoneEnabled,
                            )
                        ),
                        "mobilePhone"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.PHONE}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SECTION_TITLE,
                        SectionTitleData(title = text("register_section_residential_address")),
                        "${RegistrationItemViewType.SECTION_TITLE}_residential_address"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "below_${RegistrationItemViewType.SECTION_TITLE}_residential_address", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.ADDRESS, fullEntryData),
                        "address"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.ADDRESS}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.CITY, fullEntryData),
                        "city_name"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.CITY}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.ZIP_CODE, fullEntryData),
                        "zip_code"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.ZIP_CODE}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.PICKER,
                        pickerField(
                            RegistrationPickerType.COUNTRY_OF_RESIDENCE,
                            fullEntryData,
                        ),
                        "country_picker"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.COUNTRY}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.SECTION_TITLE,
                        SectionTitleData(title = text("register_section_identity_details")),
                        "${RegistrationItemViewType.SECTION_TITLE}_identity_details"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_16, null, "below_${RegistrationItemViewType.SECTION_TITLE}_identity_details", 1)

                    // The picker model is built first so it can be copied with one change below.
                    with(
                        pickerField(
                            RegistrationPickerType.DOCUMENT_TYPE,
                            fullEntryData,
                        )
                    ) {
                        // Forces the view item's state to NONE, overriding whatever state
                        // pickerField set. If viewItem is null it stays null.
                        adapterItems += c_2.c0(
                            RegistrationItemViewType.PICKER,
                            this.copy(
                                viewItem = viewItem?.copy(
                                    state = BaseNorriviaTextInputView.State.NONE,
                                )
                            ),
                            "document_type_picker"
                        )
                    }

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationPickerType.DOCUMENT_TYPE}", 1)

                    // The mask has 15 characters (11 digit slots plus four separators). This
                    // matches the length check in withDateOfBirthFromId, so a date is derived only
                    // once the mask is filled.
                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT_MASKED,
                        inputField(
                            RegistrationInputType.DOCUMENT_NUMBER,
                            fullEntryData,
                        ).copy(
                            title = text("register_hint_id_number"),
                            mask = "##.##.##-###.##",
                        ),
                        "document_number"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.DOCUMENT_NUMBER}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.PICKER,
                        pickerField(
                            RegistrationPickerType.NATIONALITY,
                            fullEntryData,
                        ),
                        "nationality"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationPickerType.NATIONALITY}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.PICKER,
                        pickerField(
                            RegistrationPickerType.DATE_OF_BIRTH,
                            fullEntryData,
                        ),
                        "date_of_birth"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationPickerType.DATE_OF_BIRTH}", 1)

                    adapterItems += c_2.c0(
                        RegistrationItemViewType.INPUT,
                        inputField(RegistrationInputType.PLACE_OF_BIRTH, fullEntryData),
                        "place_of_birth"
                    )

                    adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.PLACE_OF_BIRTH}", 1)
                }

                // Shared tail for both the provider and manual layouts: profession, terms section,
                // terms checkbox and submit button.
                adapterItems += c_2.c0(
                    RegistrationItemViewType.INPUT,
                    inputField(RegistrationInputType.PROFESSION, fullEntryData),
                    "profession"
                )

                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_7, null, "below_${RegistrationInputType.PROFESSION}", 1)

                adapterItems += c_2.c0(
                    RegistrationItemViewType.SECTION_TITLE,
                    SectionTitleData(title = text("register_section_terms_and_conditions")),
                    "${RegistrationItemViewType.SECTION_TITLE}_terms"
                )

                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_24, null, "below_${RegistrationItemViewType.SECTION_TITLE}_terms", 1)

                // The full terms text gets two clickable spans, one for TERMS and one for
                // PRIVACY_POLICY, each built from its own localization key.
                val termsTitle = SpannableStringBuilder(text("register_label_tos_full"))
                androidx.camera.core.c_2.e0(
                    termsTitle,
                    spannableClick(
                        key = "register_label_tos_param_1",
                        type = RegistrationSpannableClickType.TERMS,
                    ),
                    spannableClick(
                        key = "register_label_tos_param_2",
                        type = RegistrationSpannableClickType.PRIVACY_POLICY,
                    )
                )

                // The checkbox row receives the span-built title instead of a plain localized
                // string.
                adapterItems += c_2.c0(
                    RegistrationItemViewType.TEXT_WITH_CHECKBOX,
                    checkboxField(
                        type = RegistrationTextCheckboxType.TERMS,
                        registrationData = fullEntryData,
                        title = termsTitle
                    ),
                    "terms_and_conditions"
                )

                adapterItems += c_2.d0(CommonAdapterItemType.SPACE_24, null, "above_${RegistrationButtonType.SUBMIT_FIRST_STEP}", 1)

                // The title is passed as the raw key "register_button_register", not through
                // text() as the other titles are.
                adapterItems += c_2.c0(
                    RegistrationItemViewType.BUTTON,
                    buttonField(
                        type = RegistrationButtonType.SUBMIT_FIRST_STEP,
                        data = fullEntryData,
                        title = "register_button_register"
                    ),
                    "register_button"
                )
            }

            // Added on every first-step path, including the collapsed layout that has no form.
            adapterItems += c_2.d0(CommonAdapterItemType.SPACE_24, null, "bottom_space", 1)

            return RegistrationContentData(items = adapterItems)
        }
    }

    /**
     * Returns the state unchanged when no document number has been entered or a date of birth is
     * already set, so a date the user chose is never overwritten. Otherwise it tries to derive the
     * date from the document number. Any failure, or an invalid number, leaves dateOfBirth as
     * whatever the runCatching block produced, or null if it threw.
     */
    fun withDateOfBirthFromId(data: RegistrationStateData): RegistrationState =
        with(data.state) {
            if (!data.validation.values.containsKey(RegistrationInputType.DOCUMENT_NUMBER) || dateOfBirth != null) {
                return@with this
            }

            val input = data.validation.values[RegistrationInputType.DOCUMENT_NUMBER]
            // Any exception from trimming, validation or parsing is caught, and getOrNull turns it
            // into a null date.
            val dateOfBirth = runCatching {
                // A map entry whose value is null becomes the 4-character string "null", which
                // fails the length check below.
                val docNumber = input?.let { it.trim() }.toString()
                // Separators are dropped, so a filled 15-character value yields its 11 digits,
                // e.g. "12345678901", for isValidIdNumber.
                val digits = docNumber.filter { it.isDigit() }
                // the formatted number must fill the whole mask before its digits are checked
                var valid = docNumber.length == 15

                if (valid) {
                    // The digit check runs only after the length check passes, so a partial entry
                    // is never sent to the validator.
                    valid = validator.isValidIdNumber(digits)
                }

                valid.whenTrue {
                    // Parses the formatted value with its separators intact, not the digits-only
                    // string.
                    docNumber.parseDateOfBirth()
                }
            }.getOrNull()

            // Only dateOfBirth changes; all other state fields are copied as they are.
            copy(dateOfBirth = dateOfBirth)
        }

    /**
     * The social step carries no adapter items; its content is a screen type plus the arguments
     * held in state.
     */
    private fun socialStepContent(data: RegistrationStateData): RegistrationContentData {
        return RegistrationContentData(
            screenType = UserSocialScreenType.REGISTRATION_ONBOARDING,
            screenArgs = data.state.socialOnboardingArgs
        )
    }

    /**
     * The success step is a single item built from the current state.
     */
    private fun successStepContent(data: RegistrationStateData): RegistrationContentData {
        val adapterItems = mutableListOf<AdapterItem>()

        adapterItems += c_2.c0(
            RegistrationItemViewType.SUCCESS,
            successData(data.state),
            "success_step"
        )

        return RegistrationContentData(
            items = adapterItems
        )
    }
}
