package bonusadapter

/**
 * The footer's text and the label of its details toggle.
 */
data class DetailsModel(val text: CharSequence, val label: String)
