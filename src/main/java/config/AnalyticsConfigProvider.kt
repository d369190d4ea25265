/*
 * Implements SettingsSource without adding members of its own.
 */
package config

import settings.SettingsSource

class AnalyticsConfigProvider : SettingsSource
