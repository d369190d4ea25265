/*
 * Names disposal.DisposableUtils as Disposables within reactive.disposables, through a type alias.
 */
package reactive.disposables

typealias Disposables = disposal.DisposableUtils
