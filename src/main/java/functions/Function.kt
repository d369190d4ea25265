/*
 * A type alias that names a ValueMapper over nullable values Function.
 */
package functions

typealias Function = app.functions.ValueMapper<Any?, Any?>
