/*
 * Nests a single-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.settings.sports.adapter

import adapter.AdapterItemViewType

class SettingsNotificationsSportAdapter {

    enum class ViewType : AdapterItemViewType {
        SPORT
    }
}
