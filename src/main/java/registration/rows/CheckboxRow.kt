/*
 * Holds a form checkbox's type, its label and whether it is ticked.
 */
package registration.rows

import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType

data class CheckboxRow(val type: RegistrationTextCheckboxType, val text: CharSequence, val isChecked: Boolean)
