/*
 * Each check reads only the state and an optional config, and a null config makes every check
 * false; isPeselRequired and isCityPickerEnabled only delegate, so each pair always agrees.
 */
package rules

import accountconfig.UserFeatureAccountConfig
import com.norrivia.user.feature.registration.common.models.RegistrationState

/**
 * Which identity fields the registration asks for: holders of the config's PESEL nationality give their PESEL,
 * others a passport and an address; residents of the home country pick their city when the config says so.
 */
object RegistrationRules {

    /**
     * Compares the id as text: peselNationalityId 12 matches nationalityId "12" but not "012", and
     * a config without that id never asks for PESEL.
     */
    @JvmStatic
    fun requiresPesel(state: RegistrationState, config: UserFeatureAccountConfig?): Boolean =
        config?.peselNationalityId != null && state.nationalityId == config.peselNationalityId.toString()

    /**
     * Needs the picker switched on and countryId equal to homeCountryId as text; a null
     * homeCountryId matches only a null countryId.
     */
    @JvmStatic
    fun hasCityPicker(state: RegistrationState, config: UserFeatureAccountConfig?): Boolean =
        config != null && config.cityPickerEnabled && state.countryId == config.homeCountryId?.toString()

    @JvmStatic
    fun isPeselRequired(state: RegistrationState, config: UserFeatureAccountConfig?): Boolean = requiresPesel(state, config)

    @JvmStatic
    fun isCityPickerEnabled(state: RegistrationState, config: UserFeatureAccountConfig?): Boolean = hasCityPicker(state, config)
}
