/*
 * Three row view types for the help list, implementing AdapterItemViewType.
 */
package com.norrivia.menu.help.adapters

import adapter.AdapterItemViewType

class HelpAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM, ITEM_SUPPORT, ITEM_VERSION
    }
}
