/*
 * Row view types for the favourite competitions list: group headers and competitions.
 */
package com.norrivia.menu.favorites.competitions.adapters

import adapter.AdapterItemViewType

class FavoritesCompetitionAdapter {

    enum class ViewType : AdapterItemViewType {
        GROUP_HEADER,
        FAVORITE_COMPETITION
    }
}
