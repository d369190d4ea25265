/*
 * Names the app's SelectedPaymentMethod as User within this package, so both aliases mean one
 * type.
 */
package account

typealias User = app.account.SelectedPaymentMethod
