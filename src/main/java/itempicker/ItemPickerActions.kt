/*
 * ItemPickerActions is a marker interface with no methods.
 */
package itempicker

interface ItemPickerActions
