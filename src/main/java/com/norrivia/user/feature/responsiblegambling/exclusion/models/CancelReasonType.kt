/*
 * Lists the cancel reason choices, with NONE and OTHER among them.
 */
package com.norrivia.user.feature.responsiblegambling.exclusion.models

enum class CancelReasonType {
    NONE,
    SPENDING_TIME,
    SPENDING_MONEY,
    INTEREST,
    UNHAPPY,
    DIFFERENT_PROVIDER,
    OTHER
}
