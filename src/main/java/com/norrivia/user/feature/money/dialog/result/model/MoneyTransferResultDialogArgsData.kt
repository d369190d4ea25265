/*
 * Serializable arguments for the result dialog, in which only the type and status are required.
 * resultUri is @Transient, since android.net.Uri is Parcelable rather than Serializable, so it is
 * skipped by Java serialization and comes back null when the arguments are restored.
 */
package com.norrivia.user.feature.money.dialog.result.model

import android.net.Uri
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The outcome of a money transfer that the result dialog shows: its type, amount and status; the payment page's
 * result address, when it gave one, the transfer's reference and date, and the details of a withdrawal to copy.
 */
data class MoneyTransferResultDialogArgsData(
    val moneyTransferType: MoneyTransferType,
    val amount: Double?,
    val resultStatus: MoneyTransferResultStatus,
    @Transient val resultUri: Uri? = null,
    val referenceCode: String? = null,
    val date: DateTime? = null,
    val withdrawalDetails: String? = null,
) : Serializable {
    /**
     * Aliases: transferType and status return the same values as moneyTransferType and
     * resultStatus.
     */
    val transferType get() = moneyTransferType
    val status get() = resultStatus
}
