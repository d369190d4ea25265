/*
 * Enumerates two collapse states, collapsed and expanded, carrying no extra data.
 */
package com.norrivia.menu.providers.model

enum class MenuOfferCollapseStateType {
    COLLAPSED,
    EXPANDED,
}
