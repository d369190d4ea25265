package tabs

/** A tab of the bottom navigation: its title. */
data class TabItem(val title: CharSequence)
