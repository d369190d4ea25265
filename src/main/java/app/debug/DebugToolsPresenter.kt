package app.debug

import app.inject.DependencyFactory
import com.norrivia.menu.models.SettingsDebugToolData
import mvi.PresenterOwner

/**
 * Hands the debug tools screen the state that the mapper of the screen's scope makes of the debug tool data that the
 * screen was opened with.
 */
class DebugToolsPresenter(private val screen: DebugToolsScreen) : PresenterOwner.Presenter {

    override fun attach() {
        val mapper = screen.currentScope().get(DebugToolsStateMapper::class, DependencyFactory(screen, 0), null)
        screen.renderState(mapper.apply(null to screen.args as SettingsDebugToolData))
    }
}
