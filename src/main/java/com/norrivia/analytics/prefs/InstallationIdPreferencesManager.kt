package com.norrivia.analytics.prefs

/**
 * An empty class with no members or state.
 */
class InstallationIdPreferencesManager
