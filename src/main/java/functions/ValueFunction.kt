/*
 * Names app.functions' mapper from any nullable value to any nullable value.
 */
package functions

typealias ValueFunction = app.functions.ValueMapper<Any?, Any?>
