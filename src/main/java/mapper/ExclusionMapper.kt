/*
 * Maps an exclusion request to screen texts and view state: mapViewState lists options (cancel
 * reasons for ACCOUNT_CLOSURE, otherwise the market's periods), marks the chosen one, formats the
 * end date and decides whether submitting is allowed. The companion's public helpers hold these
 * rules, so other code can apply them without a mapper.
 */
package mapper

import account.AccountConfig
import com.norrivia.user.feature.responsiblegambling.exclusion.models.CancelReasonType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import feature.responsiblegambling.exclusion.ExclusionInput
import localization.LocalizationManager
import org.joda.time.DateTime
import uimodel.ExclusionScreenInfo
import uimodel.ExclusionViewState
import java.util.Locale

/**
 * The exclusion screen's texts and what it offers per kind of exclusion: a time-out (also a self-exclusion taken
 * as one) for one of the market's time-out periods, a self-exclusion for one of its self-exclusion periods, or the
 * account's closure for a reason.
 */
class ExclusionMapper(private val localization: LocalizationManager) {

    fun mapScreenInfo(type: ExclusionType) = ExclusionScreenInfo(
        localization.localize("label_exclusion_title_${type.key()}"),
        localization.localize("label_exclusion_description_${type.key()}"),
    )

    fun mapViewState(input: ExclusionInput): ExclusionViewState {
        val state = input.state
        val options = if (input.type == ExclusionType.ACCOUNT_CLOSURE) {
            // drop(1) leaves out the enum's first declared entry, so it never appears as an
            // option.
            CancelReasonType.entries.drop(1).map { option(it, state.cancelReason == it) }
        } else {
            periods(input.config, input.type).map { option(it, state.timeOutPeriodType == it) }
        }
        // The end date follows the selected period whatever the exclusion type.
        val endDate = getEndDate(state.timeOutPeriodType, state.date)
        // Submit needs a user id, no request in flight and a complete choice per canSubmit; the
        // free-text flag is set only for ACCOUNT_CLOSURE with OTHER.
        return ExclusionViewState(
            options,
            input.type == ExclusionType.ACCOUNT_CLOSURE && state.cancelReason == CancelReasonType.OTHER,
            endDate?.let { localization.getString("label_exclusion_end_date", it.toString(DATE_FORMAT)) },
            localization.getString("label_exclusion_account", input.profile.username),
            input.session.userId != null && !state.isLoading && canSubmit(input.config, input.type, state),
        )
    }

    /**
     * Option keys come from the enum name, so MONTH_3 reads label_exclusion_option_month_3.
     */
    private fun option(choice: Enum<*>, isSelected: Boolean) =
        ExclusionViewState.ExclusionOption(localization.localize("label_exclusion_option_${choice.name.lowercase(Locale.ROOT)}"), choice, isSelected)

    private fun ExclusionType.key() = name.lowercase(Locale.ROOT)

    companion object {
        // Joda pattern: two-digit day and month, four-digit year followed by a dot, then 24-hour
        // hours and minutes.
        const val DATE_FORMAT = "dd.MM.yyyy. HH:mm"

        /** The periods the market offers for [type]. */
        fun periods(config: AccountConfig, type: ExclusionType): List<TimeOutPeriodType> = when (type) {
            // Time-outs and account closure both read timeOutPeriods; orEmpty turns a missing list
            // into no options and makes canSubmit fail.
            ExclusionType.SELF_EXCLUSION -> config.selfExclusionPeriods
            else -> config.timeOutPeriods
        }.orEmpty()

        /** Whether [state] holds what an exclusion of [type] needs: a period the market offers, or a reason. */
        fun canSubmit(config: AccountConfig, type: ExclusionType, state: ExclusionState): Boolean = when (type) {
            // A closure needs a reason other than NONE, and OTHER also needs non-blank text, so
            // OTHER with only spaces fails; a period must be one the market offers, and CUSTOM
            // also needs a date.
            ExclusionType.ACCOUNT_CLOSURE ->
                state.cancelReason != CancelReasonType.NONE && (state.cancelReason != CancelReasonType.OTHER || state.text.isNotBlank())
            else -> state.timeOutPeriodType in periods(config, type) &&
                (state.timeOutPeriodType != TimeOutPeriodType.CUSTOM || state.date != null)
        }

        /** When an exclusion for [period] taken now ends: [date] for a custom one, none for good or without a period. */
        fun getEndDate(period: TimeOutPeriodType, date: DateTime?): DateTime? {
            // Relative periods count from this call's current time, so two calls give different
            // results.
            val now = DateTime.now()
            return when (period) {
                TimeOutPeriodType.NONE, TimeOutPeriodType.PERMANENT, TimeOutPeriodType.INDEFINITE -> null
                TimeOutPeriodType.CUSTOM -> date
                // plusHours adds 24 elapsed hours while plusDays keeps the local clock time, so
                // HOUR_24 and DAY_1 can differ across a daylight-saving change.
                TimeOutPeriodType.HOUR_24 -> now.plusHours(24)
                TimeOutPeriodType.DAY_1 -> now.plusDays(1)
                TimeOutPeriodType.DAY_2 -> now.plusDays(2)
                TimeOutPeriodType.DAY_7 -> now.plusDays(7)
                TimeOutPeriodType.DAY_14 -> now.plusDays(14)
                TimeOutPeriodType.WEEK_1 -> now.plusWeeks(1)
                TimeOutPeriodType.WEEK_2 -> now.plusWeeks(2)
                // plusMonths clamps to the target month's last day, so a start on day 31 plus one
                // month can end on day 30.
                TimeOutPeriodType.MONTH_1 -> now.plusMonths(1)
                TimeOutPeriodType.MONTH_3 -> now.plusMonths(3)
                TimeOutPeriodType.MONTH_5 -> now.plusMonths(5)
                TimeOutPeriodType.MONTH_6 -> now.plusMonths(6)
                TimeOutPeriodType.MONTH_9 -> now.plusMonths(9)
                TimeOutPeriodType.MONTH_12 -> now.plusMonths(12)
                TimeOutPeriodType.YEAR_1 -> now.plusYears(1)
                TimeOutPeriodType.YEAR_2 -> now.plusYears(2)
                TimeOutPeriodType.YEAR_5 -> now.plusYears(5)
            }
        }
    }
}
