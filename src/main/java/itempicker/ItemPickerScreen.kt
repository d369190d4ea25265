/*
 * Builds the picker from its PickerUiInput arguments: a query input prefilled with the initial
 * query, followed by rows. The rows are rebuilt whenever the presenter's rows stream emits for the
 * query's text changes and the given items.
 */
package itempicker

import com.norrivia.common.view.input.NorriviaTextInputView
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import io.reactivex.rxjava3.core.Observable
import mvi.BaseMviController
import mvp.Presenter
import mvp.PresenterView
import org.koin.core.parameter.parametersOf
import pickerdata.PickerItems
import pickerui.PickerUiInput
import viewholders.BoundViewHolder
import viewholders.RowsBinding

/**
 * The item picker: a query field above the rows of the list it was opened with, those whose names hold the typed
 * query; a picked one goes to ItemPickerResults.
 */
class ItemPickerScreen : BaseMviController<RowsBinding>(RowsBinding), ItemPickerView, PresenterView {
    /**
     * args must be a PickerUiInput; any other type makes the cast throw.
     */
    private val input get() = args as PickerUiInput
    /**
     * lazy resolves the presenter from the current scope on first use and passes input.args as its
     * parameter.
     */
    private val presenter by lazy { currentScope().scope.get<ItemPickerPresenter> { parametersOf(input.args) } }

    override fun providePresenter(): Presenter = presenter

    @Suppress("UNCHECKED_CAST")
    override fun setupView(binding: RowsBinding) {
        val query = NorriviaTextInputView(binding.root.context).apply { setText(input.query) }
        // The query input becomes child 0. With the query plus 3 rows, childCount is 4, so
        // removeViews(1, 3) clears only the rows.
        binding.root.addView(query)
        // The subscription is added to presenter.disposables, so clearing those disposables stops
        // the row updates.
        presenter.disposables.add(presenter.rows(query.textChanges(), Observable.just(PickerItems(input.items))).subscribe { rows ->
            binding.root.removeViews(1, binding.root.childCount - 1)
            (rows as List<ItemPickerItemUiState>).forEach { BoundViewHolder(binding.addRow(it.title), presenter).bind(it, 25) }
        })
    }
}
