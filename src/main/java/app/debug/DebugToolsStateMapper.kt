/*
 * Maps a pair to DebugToolsState from its second element only; the first is ignored.
 */
package app.debug

import app.debug.model.DebugToolsState
import com.norrivia.menu.models.SettingsDebugToolData
import reactive.Mapper

object DebugToolsStateMapper : Mapper<Pair<Any?, SettingsDebugToolData>, DebugToolsState> {

    /**
     * ipAddress and appVersion become presence flags; their values are dropped.
     */
    override fun apply(pair: Pair<Any?, SettingsDebugToolData>): DebugToolsState {
        val data = pair.second
        return DebugToolsState(
            data.isEnabled,
            data.isEventLoggerEnabled,
            data.isBuildVariantEnabled,
            data.ipAddress != null,
            data.appVersion != null,
        )
    }
}
