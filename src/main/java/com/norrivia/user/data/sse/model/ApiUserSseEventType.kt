/*
 * UNKNOWN is the catch-all among the four event kinds.
 */
package com.norrivia.user.data.sse.model

/**
 * What a user SSE event tells of.
 */
enum class ApiUserSseEventType {
    BALANCE_UPDATE, BONUS_UPDATE, USER_UPDATE, UNKNOWN
}
