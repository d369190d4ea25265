/*
 * Checks typed registration values against fixed format and checksum rules. Each method is pure,
 * and null, wrong-length or non-digit input fails.
 */
package registration.presentation

/**
 * The registration fields' rules: the account fields, the Polish PESEL and the Belgian national number.
 */
class RegistrationValidator {

    /**
     * Matches the whole string: 4 to 20 ASCII letters, digits or underscores.
     */
    fun isValidUsername(text: String?): Boolean = text != null && USERNAME.matches(text)

    fun isValidEmail(text: String?): Boolean = text != null && EMAIL.matches(text)

    /** At least eight characters, with a letter and a digit. */
    fun isValidPassword(text: String?): Boolean =
        text != null && text.length >= 8 && text.any { it.isLetter() } && text.any { it.isDigit() }

    /** Eleven digits whose last is the check digit of the weights 1, 3, 7, 9 repeated. */
    fun isValidPesel(text: String?): Boolean {
        if (text == null || text.length != 11 || !text.all { it.isDigit() }) return false
        // Weights cycle 1,3,7,9 over ten digits. For "00000000017" the sum is 1×3=3, and
        // (10-3)%10=7 matches the last digit.
        val sum = (0 until 10).sumOf { (text[it] - '0') * PESEL_WEIGHTS[it % 4] }
        return (10 - sum % 10) % 10 == text[10] - '0'
    }

    /**
     * Eleven digits, the last two 97 less the first nine modulo 97; for people born from 2000 on the nine are
     * prefixed with a 2.
     */
    fun isValidIdNumber(digits: String): Boolean = bornIn(digits) != null

    /** The century of birth (19 or 20) of a valid national number, null for an invalid one. */
    fun bornIn(digits: String): Int? {
        if (digits.length != 11 || !digits.all { it.isDigit() }) return null
        // Long, because adding 2_000_000_000 below would overflow Int for bases above 147,483,647.
        val base = digits.substring(0, 9).toLong()
        val check = digits.substring(9).toInt()
        // Tried in order. "00000000097" gives 19 and "00000000029" gives 20. Since 2_000_000_000
        // mod 97 is 68, never 0, no number matches both.
        return when (check) {
            97 - (base % 97).toInt() -> 19
            97 - ((2_000_000_000L + base) % 97).toInt() -> 20
            else -> null
        }
    }

    private companion object {
        val USERNAME = Regex("[A-Za-z0-9_]{4,20}")
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PESEL_WEIGHTS = intArrayOf(1, 3, 7, 9)
    }
}
