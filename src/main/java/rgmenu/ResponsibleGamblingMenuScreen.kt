/*
 * Builds the menu rows once, in setupView, one for each ResponsibleGamblingMenuType entry in
 * declaration order. Every row is bound to the same presenter. The presenter and the localization
 * manager both come from the controller's current Koin scope.
 */
package rgmenu

import com.norrivia.user.feature.responsiblegambling.menu.models.ResponsibleGamblingMenuType
import localization.LocalizationManager
import mvi.BaseMviController
import mvp.Presenter
import mvp.PresenterView
import rgmenuitems.MenuItemUiState
import rgmenuviews.MenuItemViewHolder
import viewholders.RowsBinding

/** The responsible gambling menu: a row for each limit and exclusion, with its presenter from its Koin scope. */
class ResponsibleGamblingMenuScreen : BaseMviController<RowsBinding>(RowsBinding), ResponsibleGamblingMenuNavigator, PresenterView {
    /**
     * Lazy, so it is fetched from the scope on first use; that one instance then serves
     * providePresenter and every row.
     */
    private val presenter by lazy { currentScope().scope.get<ResponsibleGamblingMenuPresenter>() }

    override fun providePresenter(): Presenter = presenter

    override fun setupView(binding: RowsBinding) {
        val texts = currentScope().scope.get<LocalizationManager>()
        ResponsibleGamblingMenuType.entries.forEach {
            // The title key is "rg_menu_" plus the lowercased entry name, and each row view comes
            // from addRow.
            MenuItemViewHolder(binding.addRow(""), presenter).bind(MenuItemUiState(it, texts.localize("rg_menu_" + it.name.lowercase())))
        }
    }
}
