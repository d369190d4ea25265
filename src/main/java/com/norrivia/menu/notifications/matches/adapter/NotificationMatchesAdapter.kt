/*
 * Nests a two-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.notifications.matches.adapter

import adapter.AdapterItemViewType

class NotificationMatchesAdapter {

    enum class ViewType : AdapterItemViewType {
        GROUP_HEADER,
        MATCH
    }
}
