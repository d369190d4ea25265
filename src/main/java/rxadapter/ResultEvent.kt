/*
 * Lets code here name app.conversion.result.ResultEvent by the shorter rxadapter name.
 */
package rxadapter

typealias ResultEvent = app.conversion.result.ResultEvent
