/*
 * Reads the usage statistics flag from SharedPreferences, false when unset, and wraps it in
 * SettingsUsageStatisticsState. SwitchCallback kind 4 maps that to a UI state. onAction writes the
 * toggled value back.
 */
package usagesettings

import android.content.SharedPreferences
import app.callbacks.SwitchCallback
import com.norrivia.menu.settings.usagestatistics.models.SettingsUsageStatisticsState
import mapping.BaseTextMapper
import usagestats.UsageStatisticsAction
import usagestats.UsageStatisticsUiState

/** Whether the app may send usage statistics, kept in [preferences]: the toggle's state, and its change kept. */
class UsageStatisticsPresenter(val mapper: BaseTextMapper, private val preferences: SharedPreferences) {

    fun uiState() = SwitchCallback(4, this).apply(SettingsUsageStatisticsState(preferences.getBoolean(ENABLED, false))) as UsageStatisticsUiState

    /**
     * apply writes to disk in the background but updates the in-memory value at once, so a
     * following uiState reads the new value.
     */
    fun onAction(action: UsageStatisticsAction) = preferences.edit().putBoolean(ENABLED, action.enabled).apply()

    companion object {
        const val ENABLED = "usage_statistics_enabled"
    }
}
