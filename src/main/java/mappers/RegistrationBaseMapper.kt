/*
 * Builds the two-step registration form's row states by forwarding to RegistrationRows, which gets
 * a RegistrationValidator created here. Subclasses assemble the whole screen in buildScreenState.
 * The companion's @JvmStatic builders take the mapper explicitly, and buildInputState decodes a
 * default-argument mask.
 */
package mappers

import app.errors.ErrorMessageProvider
import app.registration.RegistrationScreenMapper
import com.norrivia.link.DynamicLink
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import core.AnalyticsTracker
import localization.LocalizationManager
import registration.presentation.RegistrationValidator
import registration.rows.CheckboxRow
import registration.rows.InputRow
import registration.rows.RegistrationRows
import registration.rows.RegistrationRows.Companion.isChecked
import resources.ResProvider
import screen.RegistrationScreenState
import screen.RegistrationStateData
import screen.TextUiState

/**
 * The two-step registration form's mapper (the Polish market): the screen state of each step, from the rows that
 * [RegistrationRows] makes.
 */
abstract class RegistrationBaseMapper(
    localizationManager: LocalizationManager,
    val analyticsTracker: AnalyticsTracker,
    resProvider: ResProvider,
    errorMessageProvider: ErrorMessageProvider,
) : RegistrationRows(localizationManager, resProvider, errorMessageProvider, RegistrationValidator()) {

    /**
     * Subclasses combine the rows into the whole screen state for the current step.
     */
    abstract fun buildScreenState(data: RegistrationStateData): RegistrationScreenState

    fun getSpannable(key: String): CharSequence = localized(key)

    /**
     * stepHeader gets 2 here, where the one-page mapper passes 1.
     */
    fun buildToolbar(data: RegistrationStateData): CharSequence? = stepHeader(data, 2)

    fun buildFooter(data: RegistrationStateData): CharSequence? = footerText(data)

    /**
     * Same inputRow as the other inputs, with the password flag set.
     */
    fun buildPasswordState(data: RegistrationStateData): InputRow = inputRow(RegistrationInputType.PASSWORD, data, password = true)

    fun buildButtonState(type: RegistrationButtonType, data: RegistrationStateData, titleKey: String) = buttonRow(type, data, titleKey)

    fun createClickableSpan(key: String, type: RegistrationSpannableClickType) = clickSpan(key, type)

    fun buildPickerState(type: RegistrationPickerType, data: RegistrationStateData) = pickerRow(type, data)

    /**
     * Returns the link's couponCode as is, null included.
     */
    fun getCouponCode(link: DynamicLink): String? = link.couponCode

    /**
     * All arguments go to couponRow unchanged.
     */
    fun buildCouponState(data: RegistrationStateData, code: String?, titleKey: String?, hintKey: String?, prefilled: Boolean) =
        couponRow(data, code, titleKey, hintKey, prefilled)

    fun buildSuccessState(state: RegistrationState) = successRow(state)

    /** The entry of [list] (none without a list) with the id [id] as a picked picker entry, or null. */
    fun mapItemPickerItem(type: ItemPickerType, id: Long?, list: List<*>?): ItemPickerItemUiState? =
        RegistrationScreenMapper.findPickerItemState(type, id, list.orEmpty())

    /**
     * buildInputState reads mask bits 2 and 4: bit 2 replaces disabled with false and bit 4 drops
     * prefix, so mask 6 gives an enabled input without a prefix, and mask 0 with disabled null
     * still gives false through the elvis.
     */
    companion object {
        /** The input of [type], with Kotlin's default mask: bit 1 leaves it enabled, bit 2 without a prefix. */
        @JvmStatic
        fun buildInputState(
            mapper: RegistrationBaseMapper,
            type: RegistrationInputType,
            data: RegistrationStateData,
            disabled: Boolean?,
            prefix: String?,
            mask: Int,
        ): InputRow = mapper.inputRow(type, data, disabled.takeIf { mask and 2 == 0 } ?: false, prefix = prefix.takeIf { mask and 4 == 0 })

        // Always a new TextUiState with its default values.
        @JvmStatic
        fun buildTextState(mapper: RegistrationBaseMapper): TextUiState = TextUiState()

        // The checkbox's state comes from data through the isChecked extension of
        // RegistrationRows' companion.
        @JvmStatic
        fun buildCheckboxState(type: RegistrationTextCheckboxType, data: RegistrationStateData, text: CharSequence) =
            CheckboxRow(type, text, data.isChecked(type))
    }
}
