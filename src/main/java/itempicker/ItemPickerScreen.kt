package itempicker

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import mvi.BaseMviController
import mvp.Presenter
import mvp.PresenterView
import viewholders.BoundViewHolder
import viewholders.RowsBinding

/** The item picker: the items it was opened with, one a row; a picked one goes to ItemPickerResults. */
class ItemPickerScreen : BaseMviController<RowsBinding>(RowsBinding), ItemPickerView, PresenterView {
    private val presenter = ItemPickerPresenter()

    override fun providePresenter(): Presenter = presenter

    @Suppress("UNCHECKED_CAST")
    override fun setupView(binding: RowsBinding) = (args as List<ItemPickerItemUiState>).forEach {
        BoundViewHolder(binding.addRow(it.title), presenter).bind(it, 25)
    }
}
