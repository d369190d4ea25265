package usermenu

/** A row of the user menu: it opens [screenType] with [screenArgs]. */
data class MenuItem(
    val iconId: Int,
    val titleText: CharSequence,
    val counterText: String? = null,
    val screenType: Any,
    val screenArgs: Any? = null,
)
