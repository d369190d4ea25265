/*
 * Lets code in app.sheet use sheet.SheetView under this package's name.
 */
package app.sheet

typealias SheetView = sheet.SheetView
