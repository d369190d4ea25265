/*
 * Declares WithdrawPresenter, a class with no members, parameters or state.
 */
package withdraw

class WithdrawPresenter
