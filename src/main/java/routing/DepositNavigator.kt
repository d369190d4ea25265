/*
 * Gives navigation's DepositNavigator a name in this routing package.
 */
package routing

typealias DepositNavigator = navigation.DepositNavigator
