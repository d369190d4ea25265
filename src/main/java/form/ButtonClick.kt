package form

import com.norrivia.user.feature.registration.common.models.RegistrationButtonType

/**
 * A tap on a form's button.
 */
data class ButtonClick(val buttonType: RegistrationButtonType)
