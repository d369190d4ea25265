/*
 * Gives money.transfer.type.TransferTypeView the name TransferTypeView in this package.
 */
package transfertypes

typealias TransferTypeView = money.transfer.type.TransferTypeView
