/*
 * Gives every list adapter one shared view type per spacer height.
 */
package com.norrivia.core.list

import adapter.AdapterItemViewType

/**
 * Row kinds that every list shares: empty space, its height in dp in the name.
 */
enum class CommonAdapterItemType : AdapterItemViewType {
    SPACE_2,
    SPACE_7,
    SPACE_8,
    SPACE_12,
    SPACE_14,
    SPACE_16,
    SPACE_24,
}
