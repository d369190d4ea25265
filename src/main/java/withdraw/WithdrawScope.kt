/*
 * Declares WithdrawScope, a class with no members, parameters or state.
 */
package withdraw

class WithdrawScope
