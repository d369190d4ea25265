/*
 * Only one page exists, so every TorneTecArgsData opens the user inbox.
 */
package com.norrivia.user.feature.notification.model

/**
 * The pages of the notifications hub.
 */
enum class TorneTecPageType {
    USER_INBOX,
}
