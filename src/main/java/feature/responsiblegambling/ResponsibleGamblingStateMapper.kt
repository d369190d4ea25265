/*
 * Turns an AccountConfig into the screen's ResponsibleGamblingUiState and handles errors by
 * logging and closing the host activity. apply looks up every label through the presenter's mapper
 * and formats fixed limit amounts against the config. accept is the error path.
 */
package feature.responsiblegambling

import android.text.SpannableStringBuilder
import config.AccountConfig
import extensions.formatAmount
import functions.ValueConsumer
import gamblingmodel.ResponsibleGamblingUiState
import io.reactivex.rxjava3.functions.Function
import logging.Logger
import java.util.Locale

internal class ResponsibleGamblingStateMapper(val presenter: ResponsibleGamblingPresenter) : Function<Any, Any>, ValueConsumer {
    /**
     * The input must be an AccountConfig; the unchecked cast throws otherwise.
     */
    override fun apply(value: Any): Any {
        val config = value as AccountConfig
        val mapper = presenter.mapper

        val title = mapper.localized("label_responsible_play_title")
        val localizer = mapper.localizer
        // Uppercasing with Locale.ROOT makes the result independent of the device locale, so
        // letters such as i map the same everywhere.
        val buttonText = localizer.format("label_responsible_play_button_ok").toString().uppercase(Locale.ROOT)
        // The uppercased button text is passed into the description format, and the result is
        // wrapped in a SpannableStringBuilder.
        val description = SpannableStringBuilder(localizer.format("label_responsible_play_description", buttonText))
        val currentLimitsLabel = mapper.localized("label_responsible_play_current_limits")
        val gameLimitDailyLabel = mapper.localized("label_responsible_play_game_limit_daily")
        val gameLimitMonthlyLabel = mapper.localized("label_responsible_play_game_limit_monthly")
        val depositLimitDailyLabel = mapper.localized("label_responsible_play_deposit_limit_daily")
        // The amounts are fixed values; only their formatting depends on config. For example, 50
        // 000.0 and 1 500 000.0 both go through formatAmount with the same config.
        val depositLimitDaily = formatAmount(50_000.0, config)
        val depositLimitMonthlyLabel = mapper.localized("label_responsible_play_deposit_limit_monthly")
        val depositLimitMonthly = formatAmount(250_000.0, config)
        val amountLimitDailyLabel = mapper.localized("label_responsible_play_amount_limit_daily")
        val amountLimitDaily = formatAmount(100_000.0, config)
        val amountLimitMonthlyLabel = mapper.localized("label_responsible_play_amount_limit_monthly")
        val amountLimitMonthly = formatAmount(1_500_000.0, config)
        // buttonLabel stays in its localized case for the button itself, unlike the uppercased
        // copy inside the description.
        val buttonLabel = mapper.localized("label_responsible_play_button_ok")

        // Positional arguments: the order must match the ResponsibleGamblingUiState constructor,
        // since several neighbours share a type and a swap would still compile.
        return ResponsibleGamblingUiState(
            title,
            description,
            currentLimitsLabel,
            gameLimitDailyLabel,
            gameLimitMonthlyLabel,
            depositLimitDailyLabel,
            depositLimitDaily,
            depositLimitMonthlyLabel,
            depositLimitMonthly,
            amountLimitDailyLabel,
            amountLimitDaily,
            amountLimitMonthlyLabel,
            amountLimitMonthly,
            buttonLabel,
        )
    }

    /**
     * Logs the throwable and finishes the fragment's activity. If the fragment has no activity,
     * the safe call skips the finish.
     */
    override fun accept(value: Any) {
        val error = value as Throwable
        Logger.tree.error(error)

        (presenter.requireView() as ResponsibleGamblingFragment).activity?.finish()
    }
}
