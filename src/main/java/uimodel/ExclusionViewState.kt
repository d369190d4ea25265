package uimodel

/**
 * What the exclusion screen shows of its choices: the periods or reasons to pick from, the reason's text field
 * (shown for another reason), when the exclusion would end, the signed-in account, and whether it can be
 * submitted.
 */
data class ExclusionViewState(
    val options: List<ExclusionOption>,
    val isTextVisible: Boolean,
    val endDate: CharSequence?,
    val account: CharSequence,
    val isSubmitEnabled: Boolean,
) {
    /** A period or reason to pick, [choice] being the TimeOutPeriodType or CancelReasonType itself. */
    data class ExclusionOption(val label: CharSequence, val choice: Any, val isSelected: Boolean)
}
