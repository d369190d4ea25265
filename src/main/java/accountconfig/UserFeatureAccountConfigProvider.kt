/*
 * DefaultUserManager holds this provider and exposes it as depositConfig.
 */
package accountconfig

/**
 * Gives the account config; [current] is the one loaded last, null before the first.
 */
interface UserFeatureAccountConfigProvider {
    val current: UserFeatureAccountConfig?
}
