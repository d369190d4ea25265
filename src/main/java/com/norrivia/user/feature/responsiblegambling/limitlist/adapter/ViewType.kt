/*
 * Lists the four row kinds that the limit list adapter draws, as AdapterItemViewType values.
 */
package com.norrivia.user.feature.responsiblegambling.limitlist.adapter

import adapter.AdapterItemViewType

enum class ViewType : AdapterItemViewType {
    HEADER,
    STATUS_GROUP_ITEM,
    PERIOD_GROUP_ITEM,
    DIVIDER_MARGIN_12
}
