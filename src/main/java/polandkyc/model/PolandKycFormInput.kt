package polandkyc.model

import account.User
import accountconfig.AccountConfig

/** The Polish identity form: the user, the market's config, the typed values by field and the form's state. */
data class PolandKycFormInput(val user: User, val config: AccountConfig, val fieldValues: Map<String, String?>, val formState: PolandKycFormState)
