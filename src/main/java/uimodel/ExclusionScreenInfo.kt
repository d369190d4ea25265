package uimodel

/**
 * An exclusion's title and what it means for the user.
 */
data class ExclusionScreenInfo(val title: CharSequence, val description: CharSequence)
