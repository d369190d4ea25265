/*
 * Holds a token and a flag for having one; keep hands the response to ActionDispatcher 9.
 */
package tokens

import app.debug.ActionDispatcher
import tokens.response.TokenResponse

/** A token, once there is one. */
class TokenState {
    @JvmField
    var token: String? = null

    @JvmField
    var hasToken = false

    /** Keeps the token of [response]. */
    fun keep(response: TokenResponse) = ActionDispatcher(9, this).accept(response)
}
