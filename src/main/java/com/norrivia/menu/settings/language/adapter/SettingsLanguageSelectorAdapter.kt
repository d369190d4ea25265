/*
 * Nests a single-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.language.adapter

import adapter.AdapterItemViewType

class SettingsLanguageSelectorAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM
    }
}
