/*
 * Aliases app.ui's DepositEligibilityInteractor so that deposit code can name it from this
 * package.
 */
package app.money.deposit

typealias DepositEligibilityInteractor = app.ui.DepositEligibilityInteractor
