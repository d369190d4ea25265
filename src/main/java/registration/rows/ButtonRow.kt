package registration.rows

import com.norrivia.user.feature.registration.common.models.RegistrationButtonType

/**
 * A step's button: enabled once the step's fields allow it and no call is running.
 */
data class ButtonRow(val type: RegistrationButtonType, val title: CharSequence, val isEnabled: Boolean, val isLoading: Boolean)
