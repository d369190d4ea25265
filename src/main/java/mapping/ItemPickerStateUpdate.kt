/*
 * A state reducer that writes two picker choices into RegistrationState at once.
 */
package mapping

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.registration.common.models.RegistrationState

/**
 * Sets the registration's picked entries: with [kind] 1 the nationality ([first]) and the country of residence
 * ([second]); a null entry clears the choice.
 */
class ItemPickerStateUpdate(
    val first: ItemPickerItemUiState?,
    val kind: Int,
    val second: ItemPickerItemUiState?,
) : (RegistrationState) -> RegistrationState {

    /**
     * Both ids are replaced on every call: an entry with id 42 stores "42", and a null entry
     * clears its field.
     */
    override fun invoke(state: RegistrationState): RegistrationState =
        state.copy(nationalityId = first?.id?.toString(), countryId = second?.id?.toString())
}
