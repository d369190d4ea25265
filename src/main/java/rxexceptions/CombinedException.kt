/*
 * Lets code here name the reactive CombinedException as rxexceptions.CombinedException.
 */
package rxexceptions

typealias CombinedException = app.reactive.errors.CombinedException
