package promocards

/** A promotion card that can be checked, with the [details] and [extras] its callback gets. */
data class PromotionCardItem(val id: Any?, val isChecked: Boolean, val details: Any?, val extras: Any?)
