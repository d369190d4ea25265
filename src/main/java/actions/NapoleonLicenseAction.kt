package actions

import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType

/** The user switched the Napoleon licence [type] on or off. */
data class NapoleonLicenseAction(val type: NapoleonLicenseType, val enabled: Boolean)
