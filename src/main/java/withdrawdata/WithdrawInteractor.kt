/*
 * Declares WithdrawInteractor, a class with no members, parameters or state.
 */
package withdrawdata

class WithdrawInteractor
