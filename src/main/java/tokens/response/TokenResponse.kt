/*
 * Wraps a token response, whose data carries the token string.
 */
package tokens.response

class TokenResponse(@JvmField val data: Data) {
    class Data(@JvmField val token: String)
}
