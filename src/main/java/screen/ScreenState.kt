package screen

/** The ids a screen had selected. */
data class ScreenState(val selectedIds: Set<String>)
