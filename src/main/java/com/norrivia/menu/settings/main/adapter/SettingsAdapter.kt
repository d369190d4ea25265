/*
 * Nests a three-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.main.adapter

import adapter.AdapterItemViewType

class SettingsAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM,
        ITEM_SWITCH,
        ITEM_VERSION
    }
}
