/*
 * State of the usage-statistics setting: whether it is switched on.
 */
package com.norrivia.menu.settings.usagestatistics.models

data class SettingsUsageStatisticsState(val isEnabled: Boolean)
