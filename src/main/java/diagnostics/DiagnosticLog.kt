/*
 * The line reads "message: response", and a null response prints as "null".
 */
package diagnostics

import logging.Log2

/** The push SDK's failures, in its log. */
object DiagnosticLog {
    @JvmStatic
    fun logFailure(message: String, response: String?, tag: String) = Log2.e(tag, "$message: $response")
}
