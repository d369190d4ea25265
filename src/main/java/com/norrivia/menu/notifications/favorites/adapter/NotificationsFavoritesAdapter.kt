/*
 * Nests a three-constant ViewType enum implementing AdapterItemViewType inside an otherwise empty
 * class.
 */
package com.norrivia.menu.notifications.favorites.adapter

import adapter.AdapterItemViewType

class NotificationsFavoritesAdapter {

    enum class ViewType : AdapterItemViewType {
        GROUP_HEADER,
        FAVORITE_TEAM,
        FAVORITES_INFO
    }
}
