package config

/**
 * The config of the user's data, where the user's login state comes from.
 */
interface UserDataConfigProvider
