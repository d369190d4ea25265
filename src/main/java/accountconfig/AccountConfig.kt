/*
 * A shorter name, within this package, for the account config data class.
 */
package accountconfig

typealias AccountConfig = UserFeatureAccountConfig
