/*
 * Only the case of letters is ignored, so "COMPLETED" gives SUCCESS while "pending", "" or
 * "completed " with a trailing space all give FAILURE.
 */
package deposit

import com.norrivia.user.data.model.MoneyTransferResultStatus
import depositinput.DepositRequest

/**
 * A deposit's outcome from its request's status: "completed" (in any case) is a success, anything else a failure.
 */
class DepositStatusMapper {

    fun map(request: DepositRequest): MoneyTransferResultStatus =
        if (request.status.equals("completed", ignoreCase = true)) MoneyTransferResultStatus.SUCCESS
        else MoneyTransferResultStatus.FAILURE
}
