package general

/** The general settings' switches by name. */
data class GeneralSettingsInput(val switches: Map<String, Boolean>)
