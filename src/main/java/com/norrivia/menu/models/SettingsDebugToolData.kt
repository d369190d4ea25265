package com.norrivia.menu.models

import java.io.Serializable

/**
 * The settings of the debug tools: whether they, the event logger and the build variant are on, and the IP address
 * and app version they use, if any.
 */
data class SettingsDebugToolData(
    val isEnabled: Boolean,
    val isEventLoggerEnabled: Boolean,
    val isBuildVariantEnabled: Boolean,
    val ipAddress: String?,
    val appVersion: String?,
) : Serializable
