package responsiblegambling.model

/**
 * What the responsible play screen shows: its title and description, and the label and value of each limit, daily
 * and monthly, with the button's text.
 */
data class ResponsibleGamblingUiState(
    val title: CharSequence,
    val description: CharSequence,
    val currentLimitsLabel: CharSequence,
    val gameLimitDailyLabel: CharSequence,
    val gameLimitMonthlyLabel: CharSequence,
    val depositLimitDailyLabel: CharSequence,
    val depositLimitDaily: CharSequence,
    val depositLimitMonthlyLabel: CharSequence,
    val depositLimitMonthly: CharSequence,
    val amountLimitDailyLabel: CharSequence,
    val amountLimitDaily: CharSequence,
    val amountLimitMonthlyLabel: CharSequence,
    val amountLimitMonthly: CharSequence,
    val buttonLabel: CharSequence,
)
