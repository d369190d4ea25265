package activepromotionmodel

/**
 * A progress bar: [percent] done, with its text.
 */
data class PromotionProgress(val percent: Int, val text: String)
