/*
 * Declares a notification preference manager type with no members.
 */
package com.norrivia.notifications.pref

class NotificationPreferenceManager
