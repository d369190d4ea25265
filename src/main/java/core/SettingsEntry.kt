package core

/** A setting: its key and value. */
data class SettingsEntry(val key: String, val value: String)
