/*
 * Seven states a bonus can report, including a separate UNKNOWN value.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class BonusState {
    LOST,
    EXPIRED,
    COMPLETE,
    IN_PROGRESS,
    NEW,
    WAITING,
    UNKNOWN
}
