/*
 * A limit has one of two statuses, active or pending, with no third value.
 */
package com.norrivia.user.data.rest.model

/**
 * A limit's status as the backend sends it; in the order of the screen's LimitStatusViewModelType.
 */
enum class LimitStatusType {
    ACTIVE,
    PENDING,
}
