/*
 * A type alias that names a ValuePredicate over nullable values Predicate.
 */
package functions

typealias Predicate = app.functions.ValuePredicate<Any?>
