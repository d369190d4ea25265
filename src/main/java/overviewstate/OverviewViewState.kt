package overviewstate

/** An overview screen's items. */
data class OverviewViewState(val items: List<CharSequence>)
