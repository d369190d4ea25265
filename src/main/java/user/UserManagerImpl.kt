/*
 * Gives account.DefaultUserManager the name UserManagerImpl in the user package.
 */
package user

typealias UserManagerImpl = account.DefaultUserManager
