package grid

import bindings.DynamicBindingFunction
import listitems.ListItem

/** Where a grid item's span is asked for: the most cells its line holds. */
class ItemScope(val maxSpan: Int) {

    /** The span of [item] at [index]: a header's line or a footer's cell. */
    fun spanOf(index: Int, item: ListItem) = DynamicBindingFunction(18)(this, index, item) as IndexedItemKey
}
