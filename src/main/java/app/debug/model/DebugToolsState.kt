package app.debug.model

/**
 * What the debug tools screen shows: which tools are on, and whether an IP address and an app version are set.
 */
data class DebugToolsState(
    val isEnabled: Boolean,
    val isEventLoggerEnabled: Boolean,
    val isBuildVariantEnabled: Boolean,
    val hasIpAddress: Boolean,
    val hasAppVersion: Boolean,
)
