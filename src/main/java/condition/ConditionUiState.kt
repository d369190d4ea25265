package condition

/**
 * A condition row: its icon (none hides it) tinted by the theme attribute [iconColor], its phase, and two texts.
 */
data class ConditionUiState(
    val iconRes: Int?,
    val iconColor: Int?,
    val phaseText: CharSequence?,
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
)
