/*
 * Lets the account package use the app's SelectedPaymentMethod under the same name.
 */
package account

typealias SelectedPaymentMethod = app.account.SelectedPaymentMethod
