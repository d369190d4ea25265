/*
 * Adapter item view type enum holding a single QUICK_LINK entry.
 */
package com.norrivia.home.adapter

import recycler.AdapterItemViewType

enum class ViewType : AdapterItemViewType {
    QUICK_LINK
}
