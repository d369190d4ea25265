package registrationui

import registration.rows.InputRow

/**
 * The phone input with the flag of its prefix, as the backend gives it.
 */
data class PhoneWithPrefixFlag(val remoteFlagUiState: Any?, val inputData: InputRow)
