package appconfig

/** The app's build settings: whether its optional feature is on. */
data class AppConfig(val isFeatureEnabled: Boolean = false)
