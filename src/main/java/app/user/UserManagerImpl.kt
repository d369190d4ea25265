/*
 * Names account.DefaultUserManager as UserManagerImpl in app.user.
 */
package app.user

typealias UserManagerImpl = account.DefaultUserManager
