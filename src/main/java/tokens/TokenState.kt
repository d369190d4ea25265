package tokens

/** A token, once there is one. */
class TokenState {
    @JvmField
    var token: String? = null

    @JvmField
    var hasToken = false
}
