package settings

/** The user's settings: whether the appearance (theme) may be chosen, and the general settings' switches by name. */
data class SettingsData(val appearance: Boolean, val general: Map<String, Boolean>)
