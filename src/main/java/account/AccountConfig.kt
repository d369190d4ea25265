/*
 * Lets the account package refer to the account config data class as AccountConfig.
 */
package account

typealias AccountConfig = accountconfig.UserFeatureAccountConfig
