/*
 * Adapts the shared row builders of RegistrationRows to the names that the two-step form's step
 * mappers use. A subclass implements mapStep and composes a RegistrationStepData from these
 * helpers, each of which delegates to the base with the form's data. The validator is created here
 * rather than injected, and the analytics tracker is kept for subclasses.
 */
package registration.base

import analytics.AnalyticsTracker
import app.errors.ErrorMessageProvider
import com.norrivia.link.DynamicLink
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import localization.LocalizationManager
import registration.model.RegistrationStateData
import registration.model.RegistrationStepData
import registration.model.TextLinkFactory
import registration.presentation.RegistrationValidator
import registration.rows.RegistrationRows
import resources.ResProvider

/**
 * The two-step registration form's mapper with an identity document scan (the Romanian market): each step's data,
 * from the rows that [RegistrationRows] makes.
 */
abstract class RegistrationBaseMapper(
    localizationManager: LocalizationManager,
    val analyticsTracker: AnalyticsTracker,
    resProvider: ResProvider,
    errorMessageProvider: ErrorMessageProvider,
) : RegistrationRows(localizationManager, resProvider, errorMessageProvider, RegistrationValidator()) {

    /**
     * Called with each state; subclasses build the whole step from the helpers below, which read
     * only the data passed to them.
     */
    abstract fun mapStep(data: RegistrationStateData): RegistrationStepData

    fun text(key: String): CharSequence = localized(key)

    /**
     * A step count of 2 gives the first and second steps the progress text; any other step gets no
     * header.
     */
    fun header(data: RegistrationStateData): CharSequence? = stepHeader(data, 2)

    fun footer(data: RegistrationStateData): CharSequence? = footerText(data)

    /** The input of [type]; [prefix] is the text that stands before what is typed. */
    fun input(type: RegistrationInputType, data: RegistrationStateData, prefix: String? = null) = inputRow(type, data, prefix = prefix)

    /**
     * Marks the row as a password. Its hint, error and state are derived as for any other input.
     */
    fun passwordField(data: RegistrationStateData) = inputRow(RegistrationInputType.PASSWORD, data, password = true)

    fun button(type: RegistrationButtonType, data: RegistrationStateData, titleKey: String) = buttonRow(type, data, titleKey)

    /**
     * Returns a new default instance on each call.
     */
    fun textLinkFactory(): TextLinkFactory = TextLinkFactory()

    fun spanFor(key: String, type: RegistrationSpannableClickType) = clickSpan(key, type)

    fun pickerItem(type: RegistrationPickerType, data: RegistrationStateData) = pickerRow(type, data)

    /**
     * Null when the link carries no coupon code. The result can be passed as the code of
     * couponItem.
     */
    fun linkText(link: DynamicLink): String? = link.couponCode

    /**
     * What the user typed takes precedence over code. A null titleKey or hintKey falls back to the
     * generic coupon texts.
     */
    fun couponItem(data: RegistrationStateData, code: String?, titleKey: String?, hintKey: String?, prefilled: Boolean) =
        couponRow(data, code, titleKey, hintKey, prefilled)

    fun checkbox(type: RegistrationTextCheckboxType, data: RegistrationStateData, text: CharSequence) = checkboxRow(type, data, text)

    fun successItem(state: RegistrationState) = successRow(state)
}
