/*
 * Lists the two favourites pages: teams and competitions.
 */
package com.norrivia.menu.favorites.pager.models

enum class FavoritesPageType { TEAMS, COMPETITIONS }
