package listitem

/**
 * A row of the account screen: its icon, title, subtitle and value, the screen or dialog it opens, and whether it
 * shows an arrow.
 */
data class AccountListItem(
    val iconId: Int? = null,
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val value: CharSequence? = null,
    val type: Any,
    val showArrow: Boolean = true,
)
