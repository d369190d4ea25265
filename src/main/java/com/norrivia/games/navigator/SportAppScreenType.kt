/*
 * Enumerates sport-section screens, from betslip and ticket views to match, competition,
 * tournament, store and social pages; isDialog is false for each.
 */
package com.norrivia.games.navigator

import com.norrivia.core.navigation.ScreenType

enum class SportAppScreenType : ScreenType {
    DEFAULT,
    BETSLIP,
    TICKET_SCAN,
    TICKET_LIST,
    TICKET_DETAILS,
    MATCH_DETAILS,
    COMPETITION_DETAILS,
    TOURNAMENT_DETAILS,
    STORE_PAGE,
    SOCIAL_CHAT_INBOX,
    SOCIAL_PROFILE,
    SOCIAL_NOTIFICATIONS
    ;

    override val isDialog: Boolean
        get() = false
}
