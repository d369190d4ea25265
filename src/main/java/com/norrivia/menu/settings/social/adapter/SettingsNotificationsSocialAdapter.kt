/*
 * Nests a single-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.social.adapter

import adapter.AdapterItemViewType

class SettingsNotificationsSocialAdapter {

    enum class ViewType : AdapterItemViewType {
        ITEM
    }
}
