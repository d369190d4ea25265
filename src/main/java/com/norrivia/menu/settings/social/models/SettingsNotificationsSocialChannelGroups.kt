/*
 * Maps seven settings groups onto NotificationChannel values, each constant holding a fixed list
 * of the channels it covers, so one group can stand for several channels; no channel appears in
 * two groups.
 */
package com.norrivia.menu.settings.social.models

import com.norrivia.notifications.model.NotificationChannel

enum class SettingsNotificationsSocialChannelGroups(val channelTypes: List<NotificationChannel>) {
    NEW_FOLLOWERS(
        channelTypes = listOf(NotificationChannel.SOCIAL_FOLLOW),
    ),
    /**
     * The request and its approval share this one group, so they are handled as a single entry.
     */
    FOLLOW_REQUESTS(
        channelTypes = listOf(
            NotificationChannel.SOCIAL_FOLLOW_REQUEST,
            NotificationChannel.SOCIAL_FOLLOW_REQUEST_APPROVED,
        ),
    ),
    REPLIES(
        channelTypes = listOf(NotificationChannel.SOCIAL_COMMENT_REPLY),
    ),
    /**
     * The largest group, with five channels: comments and reactions on my ticket plus analysis,
     * video and post comments.
     */
    TICKET_COMMENTS_AND_REACTIONS(
        channelTypes = listOf(
            NotificationChannel.SOCIAL_COMMENT_MY_TICKET,
            NotificationChannel.SOCIAL_REACTION_MY_TICKET,
            NotificationChannel.SOCIAL_ANALYSIS_COMMENTS,
            NotificationChannel.SOCIAL_VIDEO_COMMENTS,
            NotificationChannel.SOCIAL_POST_COMMENTS,
        ),
    ),
    WINNING_TICKETS(
        channelTypes = listOf(NotificationChannel.SOCIAL_WINNING_FRIEND_TICKET),
    ),
    PRIVATE_CHAT(
        channelTypes = listOf(NotificationChannel.SOCIAL_PRIVATE_CHAT),
    ),
    MESSAGE_REQUESTS(
        channelTypes = listOf(NotificationChannel.SOCIAL_MESSAGE_REQUESTS),
    )
}
