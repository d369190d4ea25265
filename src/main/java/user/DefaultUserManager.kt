/*
 * Gives account.DefaultUserManager the name DefaultUserManager in the user package.
 */
package user

typealias DefaultUserManager = account.DefaultUserManager
