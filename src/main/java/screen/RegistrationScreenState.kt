package screen

/**
 * A registration screen: its [title], the step's progress or subtitle ([toolbar]), a [footer], the step's
 * [content] and its background dimension resource (none on the success step).
 */
data class RegistrationScreenState(
    val title: CharSequence,
    val toolbar: CharSequence?,
    val footer: CharSequence?,
    val content: RegistrationContent,
    val backgroundRes: Int?,
)
