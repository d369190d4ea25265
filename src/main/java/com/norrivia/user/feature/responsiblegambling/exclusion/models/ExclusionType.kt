/*
 * Lists four exclusion kinds, from TIME_OUT up to ACCOUNT_CLOSURE.
 */
package com.norrivia.user.feature.responsiblegambling.exclusion.models

enum class ExclusionType {
    TIME_OUT,
    SELF_EXCLUSION,
    SELF_EXCLUSION_AS_TIME_OUT,
    ACCOUNT_CLOSURE
}
