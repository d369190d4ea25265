/*
 * Lists the responsible gambling menu entries, covering four limit kinds and four exclusion kinds.
 */
package com.norrivia.user.feature.responsiblegambling.menu.models

enum class ResponsibleGamblingMenuType {
    DEPOSIT,
    LOSS,
    SESSION,
    WAGERING,
    TIME_OUT,
    SELF_EXCLUSION,
    SELF_EXCLUSION_AS_TIME_OUT,
    ACCOUNT_CLOSURE
}
