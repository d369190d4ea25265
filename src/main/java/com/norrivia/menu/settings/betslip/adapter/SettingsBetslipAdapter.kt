/*
 * Nests a two-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.betslip.adapter

import adapter.AdapterItemViewType

class SettingsBetslipAdapter {

    enum class ViewType : AdapterItemViewType {
        SWITCH,
        PREDEFINED_STAKES
    }
}
