/*
 * Gives app.functions' value predicate over T a local name here.
 */
package functions

typealias ValueFilter<T> = app.functions.ValuePredicate<T>
