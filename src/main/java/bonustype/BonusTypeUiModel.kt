package bonustype

/**
 * How a bonus type is drawn: its icon.
 */
data class BonusTypeUiModel(val iconRes: Int)
