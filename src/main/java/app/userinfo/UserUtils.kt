package app.userinfo

import app.account.SelectedPaymentMethod

object UserUtils {

    /** The user's first and last name, else their username. */
    @JvmStatic
    fun displayName(user: SelectedPaymentMethod): String? = user.details?.run {
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { username }
    }
}
