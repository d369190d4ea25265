/*
 * Adds one row for every SettingsScreenType except DEBUG_TOOLS, in enum order; each row is titled
 * from a localized key and bound through a BoundViewHolder of kind 15 with the presenter. The
 * presenter and the localization manager both come from this screen's own scope.
 */
package settingsmenu

import com.norrivia.menu.settings.navigation.SettingsScreenType
import localization.LocalizationManager
import mvi.BaseMviController
import mvp.Presenter
import mvp.PresenterView
import navigator.ScreenNavigator
import settingsitems.SettingsItemUiState
import settingspresentation.SettingsPresenter
import viewholders.BoundViewHolder
import viewholders.RowsBinding

/**
 * The settings menu: a row for each settings screen (the debug tools open with their data from elsewhere), with its
 * presenter from its Koin scope.
 */
class SettingsMenuScreen : BaseMviController<RowsBinding>(RowsBinding), ScreenNavigator, PresenterView {
    /**
     * Lazy, so it is resolved once, when a row is first bound or providePresenter is first called.
     */
    private val presenter by lazy { currentScope().scope.get<SettingsPresenter>() }

    override fun providePresenter(): Presenter = presenter

    override fun setupView(binding: RowsBinding) {
        val texts = currentScope().scope.get<LocalizationManager>()
        (SettingsScreenType.entries - SettingsScreenType.DEBUG_TOOLS).forEach {
            // The key uses the type's name in lower case; LANGUAGE, for example, gives
            // "label_settings_language".
            val title = texts.localize("label_settings_" + it.name.lowercase())
            BoundViewHolder(binding.addRow(title), presenter).bind(SettingsItemUiState(it, title), 15)
        }
    }
}
