package statusstate

/** A status overview: its title, the active and pending rows when there are any, and what is not active. */
data class StatusOverviewUiState(val title: CharSequence, val active: StatusRow?, val pending: StatusRow?, val notActive: CharSequence?) {

    /** A row's amount, its action's text, and whether it is loading. */
    data class StatusRow(val amount: CharSequence, val action: CharSequence?, val isLoading: Boolean)
}
