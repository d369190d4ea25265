/*
 * Routes a value to one of two presenter reactions, chosen by the index fixed at construction.
 * Index 0 takes a registration validation response, records success, pushes a state change and
 * moves the view to its next step. Any other index takes an account config and rebuilds the
 * nationality and country-of-residence picker state from the presenter's item picker reader.
 */
package app.registration

import accountconfig.UserFeatureAccountConfig
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import common.RegistrationView
import functions.ValueMapper
import mapping.ItemPickerStateUpdate
import statechanges.StateChange

class RegistrationCallback(val presenter: RegistrationPresenter, val index: Int) :
        ValueMapper {

    override fun accept(value: Any) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if the value does not match the index; the
                // response itself is not read further.
                value as RegisterResponseData
                presenter.registrationTracker.trackValidationSuccess()
                presenter.stateSubject.update(StateChange(12))
                (presenter.view() as RegistrationView).showNextStep()
                return
            }
            else -> {
                value as UserFeatureAccountConfig
                val reader = presenter.itemPickerReader
                val state1 = presenter.mapper.mapItemPickerItem(ItemPickerType.NATIONALITY, null, reader.nationalities.value)
                val state2 = presenter.mapper.mapItemPickerItem(ItemPickerType.COUNTRY_OF_RESIDENCE, null, reader.countries.value)
                presenter.stateSubject.update(ItemPickerStateUpdate(state1, 1, state2))
                return
            }
        }
    }
}
