/*
 * Contact preference kinds, each paired with a string value spelled differently from its constant
 * name.
 */
package com.norrivia.user.feature.privacysettings.model

enum class ContactPreferencesType(val value: String) {
    GENERAL("General"),
    MY_MESSAGES("MyMessages"),
    USER_INBOX("Inbox"),
    EMAIL("Email"),
    SMS("Sms"),
    PHONE("Phone"),
    WHATS_APP("WhatsApp"),
}
