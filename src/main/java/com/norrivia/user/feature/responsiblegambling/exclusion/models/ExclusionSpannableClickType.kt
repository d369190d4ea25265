/*
 * Lists the clickable span targets in exclusion text: email, three header links, general info.
 */
package com.norrivia.user.feature.responsiblegambling.exclusion.models

enum class ExclusionSpannableClickType {
    EMAIL,
    HEADER_BOTTOM_TIMEOUT,
    HEADER_BOTTOM_SELF_EXCLUSION,
    HEADER_BOTTOM_ACCOUNT_CLOSURE,
    GENERAL_INFO
}
