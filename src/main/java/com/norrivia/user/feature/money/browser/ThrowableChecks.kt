/*
 * A static check in which any IOException, or a message containing "HTTP 401", counts as
 * recoverable; a null message alone counts as not recoverable.
 */
package com.norrivia.user.feature.money.browser

import java.io.IOException

object ThrowableChecks {

    /** Whether a session refresh can help after [error]: a failure of the network or of the session's token. */
    @JvmStatic
    fun isRecoverable(error: Throwable): Boolean = error is IOException || error.message?.contains("HTTP 401") == true
}
