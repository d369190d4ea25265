package detailsstate

/** A details screen's rows: each label with its value. */
data class DetailsViewState(val rows: List<Pair<CharSequence, CharSequence?>>)
