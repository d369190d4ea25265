/*
 * The user's profile fields, all optional and null by default, so partial profiles can be built.
 */
package usermodel

import org.joda.time.LocalDate

data class UserDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: String? = null,
    val birthDate: LocalDate? = null,
    val isCasinoUser: Boolean? = null,
)
