package model

import registration.rows.InputRow

/**
 * The phone input with the flag of its prefix's country.
 */
data class PhoneData(val flag: Any?, val input: InputRow)
