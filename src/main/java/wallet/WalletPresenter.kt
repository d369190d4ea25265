/*
 * Declares WalletPresenter, a class with no members, constructor parameters or state.
 */
package wallet

class WalletPresenter
