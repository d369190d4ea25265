package navitemmodels

/** A row that opens [screenType], with [argsData] where the row passes them. */
data class NavigationItemUiState(val title: CharSequence, val screenType: Any, val argsData: Any?)
