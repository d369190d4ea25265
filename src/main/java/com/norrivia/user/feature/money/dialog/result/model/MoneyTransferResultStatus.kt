/*
 * Re-exports the data model's MoneyTransferResultStatus under the dialog's model package.
 */
package com.norrivia.user.feature.money.dialog.result.model

typealias MoneyTransferResultStatus = com.norrivia.user.data.model.MoneyTransferResultStatus
