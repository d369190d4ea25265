/*
 * A type alias that names RxJava 3's Consumer within this package.
 */
package functions

typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
