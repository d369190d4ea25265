/*
 * Licence scopes; CASINO and SPORT are the only two values.
 */
package com.norrivia.user.data.napoleonlicense.domain.model

/** The products that a Napoleon licence covers. */
enum class NapoleonLicenseType {
    CASINO, SPORT
}
