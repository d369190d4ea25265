/*
 * Row view types for the favourite teams list: group headers and teams.
 */
package com.norrivia.menu.favorites.teams.adapter

import adapter.AdapterItemViewType

class FavoritesTeamsAdapter {

    enum class ViewType : AdapterItemViewType {
        GROUP_HEADER,
        FAVORITE_TEAM
    }
}
