/*
 * Declares WithdrawValidator, a class with no members, parameters or state.
 */
package withdrawmodels

class WithdrawValidator
