/*
 * Outcome of a money transfer: either SUCCESS or FAILURE, nothing else.
 */
package com.norrivia.user.data.model

enum class MoneyTransferResultStatus {
    SUCCESS, FAILURE
}
