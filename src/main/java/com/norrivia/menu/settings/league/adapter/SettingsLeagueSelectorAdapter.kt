/*
 * Nests a single-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.league.adapter

import adapter.AdapterItemViewType

class SettingsLeagueSelectorAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM
    }
}
