package bonusadapter

/**
 * A card's header: its state tag, the theme colour attribute of the tag, and the date it refers to.
 */
data class BonusHeaderModel(val title: CharSequence, val colorAttr: Int, val date: CharSequence)
