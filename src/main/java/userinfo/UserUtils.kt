/*
 * Static helpers, callable from Java, that derive display facts from a User.
 */
package userinfo

import app.user.UserManager
import usermodel.User

object UserUtils {

    /** The user's first and last name, else their username; null without either. */
    @JvmStatic
    fun displayName(user: User): String? = user.userDetails?.run {
        // Missing names are skipped, so a lone first name shows alone. Blank or missing names fall
        // back to the username, which may itself be null. Without details the result is null.
        listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { username }
    }

    /** Whether the user still has to upload documents to verify their identity. */
    @JvmStatic
    fun needsDocumentUpload(user: User): Boolean = !user.isVerified

    /** Whether the user has a link to verify their identity with. */
    @JvmStatic
    fun hasVerificationLink(user: User, userManager: UserManager): Boolean = !user.verificationUrl.isNullOrBlank()
}
