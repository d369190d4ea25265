/*
 * Names account.DefaultUserManager as PaymentIqRepository in app.user.
 */
package app.user

typealias PaymentIqRepository = account.DefaultUserManager
