package accountconfig

import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The market's account settings from the backend: its currency, the picker lists of the registration form, the
 * nationality whose holders register with a PESEL, whether the home country's city is picked from a list, and the
 * ways to deposit that it offers.
 */
data class UserFeatureAccountConfig(
    val currency: String,
    val nationalities: List<ItemPickerData>,
    val countries: List<ItemPickerData>,
    val peselNationalityId: Long?,
    val homeCountryId: Long?,
    val cityPickerEnabled: Boolean,
    val depositMethods: List<MoneyTransferType>? = null,
)
