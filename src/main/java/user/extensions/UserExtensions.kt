/*
 * User and String helpers: a verification check, and the 3-13-2 grouping of an 18-digit account
 * number.
 */
package user.extensions

import usermodel.User

fun User.isVerified(): Boolean = isVerified

/**
 * A bank account number as banks write it, bank-account-check ("160-0000000012345-67"), when it has the 18 digits
 * of one; otherwise as it is.
 */
fun String.formatAccountNumber(): String {
    // Separators are dropped before counting, but any other digit count returns the receiver with
    // its original formatting.
    val digits = filter(Char::isDigit)
    return if (digits.length == 18) "${digits.take(3)}-${digits.substring(3, 16)}-${digits.takeLast(2)}" else this
}
