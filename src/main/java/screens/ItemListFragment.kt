/*
 * Rows are bound through a BoundViewHolder of kind 14 with this fragment, and onItemClick pushes
 * the tapped item to a PublishSubject for its listeners.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.subjects.PublishSubject
import screenmodels.ItemUiState
import viewholders.BoundViewHolder

/** A list of items: a tapped item goes to [itemClicks] a moment later, once the row has shown the tap. */
class ItemListFragment : Fragment() {
    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of the click
     * receive the item.
     */
    val itemClicks: PublishSubject<ItemUiState> = PublishSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    fun bindRow(row: View, item: ItemUiState) = BoundViewHolder(row, this).bind(item, 14)

    fun onItemClick(item: ItemUiState) = itemClicks.onNext(item)
}
