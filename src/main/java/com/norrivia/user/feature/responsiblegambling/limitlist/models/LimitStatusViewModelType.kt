/*
 * Lists the two limit statuses a view model can show: ACTIVE and PENDING.
 */
package com.norrivia.user.feature.responsiblegambling.limitlist.models

enum class LimitStatusViewModelType {
    ACTIVE,
    PENDING
}
