package account

/**
 * Gives the market's account config.
 */
interface AccountConfigProvider
