/*
 * Nests a two-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.notifications.adapter

import adapter.AdapterItemViewType

class SettingsNotificationsAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM_MORE,
        ITEM_SWITCH
    }
}
