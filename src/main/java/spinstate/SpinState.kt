package spinstate

/** When the user last spun, and the user's token for the games. */
data class SpinState(val spinTimestamp: Long?, val userToken: String?)
