/*
 * Lets rxutils code name disposables.DisposableExtensions as DisposableUtils.
 */
package rxutils

typealias DisposableUtils = disposables.DisposableExtensions
