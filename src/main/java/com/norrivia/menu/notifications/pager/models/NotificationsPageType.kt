/*
 * Enumerates two page types, matches and favourites, carrying no extra data.
 */
package com.norrivia.menu.notifications.pager.models

enum class NotificationsPageType {
    MATCHES,
    FAVOURITES
}
