/*
 * Lets code in this package name app.text.CustomTypefaceSpan without its package.
 */
package spans

typealias CustomTypefaceSpan = app.text.CustomTypefaceSpan
