package bonusadapter

/**
 * A bonus card's footer. A tap toggles [tableId] among the open bonuses; [arrowRotation] turns the arrow while open.
 */
data class BonusFooterModel(
    val colorAttr: Int,
    val tableId: String,
    val details: DetailsModel,
    val isExpanded: Boolean,
    val arrowRotation: Float,
    val code: String,
    val bonusId: String,
)
