/*
 * Either no limit applies or a time limit has failed.
 */
package com.norrivia.user.data.model

enum class UserLimitType {
    NO_LIMIT,
    TIME_LIMIT_FAILED,
}
