package accountconfig

import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType

/**
 * The market's account settings from the backend: its currency, the picker lists of the registration form, the
 * nationality whose holders register with a PESEL, whether the home country's city is picked from a list (and its
 * [cities]), the periods a user may take a time-out or exclude themselves for, the ways to deposit that it offers,
 * the identity check's flow, environment and locale, and the step that completes the identity verification.
 */
data class UserFeatureAccountConfig(
    val currency: String,
    val nationalities: List<ItemPickerData>,
    val countries: List<ItemPickerData>,
    val peselNationalityId: Long?,
    val homeCountryId: Long?,
    val cityPickerEnabled: Boolean,
    val timeOutPeriods: List<TimeOutPeriodType>? = null,
    val selfExclusionPeriods: List<TimeOutPeriodType>? = null,
    val depositMethods: List<MoneyTransferType>? = null,
    val kycFlowName: String? = null,
    val kycEnvironment: String? = null,
    val kycLocale: String? = null,
    val completionStep: Int? = null,
    val cities: List<ItemPickerData>? = null,
)
