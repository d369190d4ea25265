/*
 * Each constant is one social push channel that the settings switch on or off independently. All
 * share the SOCIAL_ prefix and differ by the event they cover.
 */
package com.norrivia.notifications.model

/**
 * The push channels that the social notification settings switch on and off.
 */
enum class NotificationChannel {
    SOCIAL_FOLLOW,
    SOCIAL_FOLLOW_REQUEST,
    SOCIAL_FOLLOW_REQUEST_APPROVED,
    SOCIAL_COMMENT_REPLY,
    SOCIAL_COMMENT_MY_TICKET,
    SOCIAL_REACTION_MY_TICKET,
    SOCIAL_ANALYSIS_COMMENTS,
    SOCIAL_VIDEO_COMMENTS,
    SOCIAL_POST_COMMENTS,
    SOCIAL_WINNING_FRIEND_TICKET,
    SOCIAL_PRIVATE_CHAT,
    SOCIAL_MESSAGE_REQUESTS,
}
