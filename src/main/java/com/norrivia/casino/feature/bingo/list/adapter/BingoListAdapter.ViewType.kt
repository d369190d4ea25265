/*
 * Supplies the single bingo list view type as an AdapterItemViewType implementation.
 */
package com.norrivia.casino.feature.bingo.list.adapter

import adapter.AdapterItemViewType

enum class ViewType : AdapterItemViewType {
    BINGO_GAME
}
