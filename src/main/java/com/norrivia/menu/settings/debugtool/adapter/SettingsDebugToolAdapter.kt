/*
 * Nests a two-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.debugtool.adapter

import adapter.AdapterItemViewType

class SettingsDebugToolAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM_SWITCH,
        ITEM_TOKEN
    }
}
