package accountconfig

import com.norrivia.user.feature.itempicker.model.ItemPickerData

/**
 * The market's account settings from the backend: its currency, the picker lists of the registration form, the
 * nationality whose holders register with a PESEL, and whether the home country's city is picked from a list.
 */
data class UserFeatureAccountConfig(
    val currency: String,
    val nationalities: List<ItemPickerData>,
    val countries: List<ItemPickerData>,
    val peselNationalityId: Long?,
    val homeCountryId: Long?,
    val cityPickerEnabled: Boolean,
)
