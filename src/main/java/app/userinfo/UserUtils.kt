/*
 * Name lookups on a user; each returns null when the fields it reads are missing.
 */
package app.userinfo

import app.account.SelectedPaymentMethod

/**
 * A blank but non-null username is still returned, since only null falls back to the id.
 */
object UserUtils {

    /** The user's first and last name, else their username. */
    @JvmStatic
    fun displayName(user: SelectedPaymentMethod): String? = user.details?.displayName

    /** What names the user in a list: the username, else the user's id. */
    @JvmStatic
    fun getUserLabel(user: SelectedPaymentMethod): String? = user.details?.username ?: user.userId
}
