/*
 * Lets code in package app.databinding use databinding.MoneyTransferBinding under this name.
 */
package app.databinding

typealias MoneyTransferBinding = databinding.MoneyTransferBinding
