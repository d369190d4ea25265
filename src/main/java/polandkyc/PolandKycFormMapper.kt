/*
 * map hands the whole input to a switch callback built with this mapper and casts the result,
 * which throws ClassCastException if the result is another type. The companion's helpers are JVM
 * statics, so they need no mapper instance.
 */
package polandkyc

import account.User
import accountconfig.AccountConfig
import app.callbacks.SwitchCallback
import localization.LocalizationManager
import polandkyc.model.PolandKycField
import polandkyc.model.PolandKycFormInput
import polandkyc.model.PolandKycFormState
import polandkyc.model.PolandKycFormUiState
import userrules.UserRules

/** The Polish identity form's state: its fields labelled, their errors, and whether it may be sent. */
class PolandKycFormMapper(private val localizationManager: LocalizationManager) {

    fun map(input: PolandKycFormInput) = SwitchCallback(23, this).apply(input) as PolandKycFormUiState

    /**
     * Labels are localized under "label_kyc_" plus the key, so the key city uses "label_kyc_city".
     * The order follows the map's order.
     */
    fun mapFields(values: Map<String, String?>) = values.map { (key, value) -> PolandKycField(key, localizationManager.localize("label_kyc_$key"), value) }

    companion object {
        /**
         * Drops fields whose error is null. {name: "Required", city: null} gives {name:
         * "Required"}, so an empty map means no errors.
         */
        @JvmStatic
        fun mapErrors(state: PolandKycFormState): Map<String, String> = state.fieldErrors.mapNotNull { (key, error) -> error?.let { key to it } }.toMap()

        /** Only a user who still owes the check may send it, every field filled and none wrong. */
        @JvmStatic
        fun isSubmitEnabled(user: User, config: AccountConfig, fields: List<PolandKycField>, errors: Map<String, String>) =
            UserRules.isKycRequired(user, config) && !UserRules.isKycCompleted(user, config) && errors.isEmpty() && fields.none { it.value.isNullOrBlank() }
    }
}
