/*
 * A type alias: within this package, WithdrawPresenter is another name for
 * databinding.ResetPasswordBinding.
 */
package forms

typealias WithdrawPresenter = databinding.ResetPasswordBinding
