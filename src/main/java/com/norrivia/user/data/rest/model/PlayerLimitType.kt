/*
 * Four kinds of limit, each paired with a status and an amount in PlayerLimit.
 */
package com.norrivia.user.data.rest.model

/**
 * What a limit limits, as the backend sends it; in the order of the screen's LimitViewModelType.
 */
enum class PlayerLimitType {
    DEPOSIT,
    WAGERING,
    LOSS,
    SESSION,
}
