package config

/**
 * Gives the market's account config.
 */
interface AccountConfigProvider
