/*
 * Fills a ViewGroup with one child view per list item through show. Each typed shortcut passes its
 * list to show with a numbered DynamicBindingFunction that makes the view. Some shortcuts also
 * pass a second function, which fills the view after it is added. The whole list is rebuilt on
 * every call, so callers pass the complete current list each time.
 */
package bindings

import account.AccountListItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import bingo.ItemUiState
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.user.feature.remotemessages.model.RemoteMessagesBoxItemUiState
import condition.ConditionUiState
import header.HeaderUiState
import images.ImageItem
import inflation.BindingInflater
import itemstate.ItemState
import rows.RowUiState

/**
 * Child views made from a list: [show] empties the parent, then adds the view that `create` makes of each
 * (parent, item, index) and, when there is a `bind`, shows the item in it with (view, item, index).
 */
object DynamicChildren {

    @JvmStatic
    fun show(parent: ViewGroup, items: List<Any>, create: BindingInflater, bind: BindingInflater? = null) {
        // Clearing first means a second call replaces the old children rather than appending to
        // them. An empty list leaves the parent with no children.
        parent.removeAllViews()
        // The index passed to create and bind is the item's position in items, so the n-th child
        // always shows the n-th item.
        items.forEachIndexed { index, item ->
            val view = create(parent, item, index) as View
            // The view is added before bind runs, so bind sees it already inside the parent.
            parent.addView(view)
            bind?.invoke(view, item, index)
        }
    }

    /**
     * Shortcuts given only one function make the views with it and have no separate bind step.
     */
    fun bingoItems(row: FlexboxLayout, items: List<ItemUiState>) = show(row, items, DynamicBindingFunction(0))

    fun remoteMessages(box: LinearLayout, items: List<RemoteMessagesBoxItemUiState>) =
        show(box, items, DynamicBindingFunction(1), DynamicBindingFunction(2))

    fun placeholders(row: LinearLayout, items: List<ItemState>) = show(row, items, DynamicBindingFunction(3))

    /**
     * The numbers are case ids of DynamicBindingFunction, not positions among these helpers. Here
     * the bind id is 17, not 5.
     */
    fun labels(row: LinearLayout, labels: List<CharSequence>) = show(row, labels, DynamicBindingFunction(4), DynamicBindingFunction(17))

    fun accountRows(list: LinearLayout, items: List<AccountListItem>) = show(list, items, DynamicBindingFunction(5))

    fun rows(list: LinearLayout, rows: List<RowUiState>) = show(list, rows, DynamicBindingFunction(6), DynamicBindingFunction(7))

    fun images(row: FlexboxLayout, images: List<ImageItem>) = show(row, images, DynamicBindingFunction(8))

    fun conditions(list: LinearLayout, items: List<ConditionUiState>) = show(list, items, DynamicBindingFunction(9), DynamicBindingFunction(10))

    fun headers(list: LinearLayout, headers: List<HeaderUiState>) = show(list, headers, DynamicBindingFunction(11), DynamicBindingFunction(12))

    fun texts(list: LinearLayout, texts: List<String>) = show(list, texts, DynamicBindingFunction(14), DynamicBindingFunction(15))
}
