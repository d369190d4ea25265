/*
 * Lists four limit kinds: deposit, wagering, loss and session limits.
 */
package com.norrivia.user.feature.responsiblegambling.limitlist.models

enum class LimitViewModelType {
    DEPOSIT,
    WAGERING,
    LOSS,
    SESSION
}
