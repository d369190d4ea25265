/*
 * Builds each menu-screen object that a Koin definition asks for, chosen by a fixed integer id.
 * Every body makes a new instance and reads neither the scope nor the parameters.
 */
package bindings

import entries.EntriesPresenter
import entriesinteractor.EntriesInteractor
import entriesmapper.EntriesMapper
import optionsmapper.OptionsMapper
import options.OptionsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import panel.PanelPresenter
import panelcontract.PanelMapper
import panelinteractor.PanelInteractor
import preferences.PreferencesPresenter
import preferencesmapper.PreferencesMapper
import shortcuts.ShortcutsPresenter
import summary.SummaryPresenter
import summarymapper.SummaryMapper

/**
 * Koin definition bodies of the menu screen scopes, selected by [id].
 */
class DefinitionSelector(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The ids are not contiguous: 4–5, 10–13 and 20–25 each name one class. Any other id, such as
     * 0, 14 or 26, falls to the else branch and makes an EntriesMapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        4 -> PreferencesPresenter()
        5 -> PreferencesMapper()
        10 -> PanelPresenter()
        11 -> PanelInteractor()
        12 -> PanelMapper()
        13 -> ShortcutsPresenter()
        20 -> SummaryPresenter()
        21 -> SummaryMapper()
        22 -> OptionsPresenter()
        23 -> OptionsMapper()
        24 -> EntriesPresenter()
        25 -> EntriesInteractor()
        else -> EntriesMapper()
    }
}
