package settingsmenu

/** What the settings menu's rows do: each opens its settings screen. */
interface SettingsMenuActions
