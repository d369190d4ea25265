/*
 * When attached, the presenter resolves DebugToolsStateMapper from the screen's current scope. It
 * pairs null with the screen's args cast to SettingsDebugToolData and passes that pair to
 * DispatchHolder 27. It then renders whatever the mapper makes of the same pair.
 */
package app.debug

import app.dispatch.DispatchHolder
import app.inject.DependencyFactory
import com.norrivia.menu.models.SettingsDebugToolData
import mvi.PresenterOwner

/**
 * Keeps the debug tool data that the screen was opened with and hands the screen the state that the mapper of the
 * screen's scope makes of it.
 */
class DebugToolsPresenter(private val screen: DebugToolsScreen) : PresenterOwner.Presenter {

    /** The debug tool data that the screen shows. */
    var debugToolData: SettingsDebugToolData? = null

    override fun attach() {
        val mapper = screen.currentScope().get(DebugToolsStateMapper::class, DependencyFactory(screen, 0), null)
        // The cast throws if args is null or is not SettingsDebugToolData.
        val data = null to screen.args as SettingsDebugToolData
        DispatchHolder(27, this).accept(data)
        screen.renderState(mapper.apply(data))
    }
}
