package panel

/** An event of a panel's presenter for its screen: a message to show. */
data class PanelEvent(val message: CharSequence)
