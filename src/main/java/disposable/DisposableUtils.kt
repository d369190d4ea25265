/*
 * Alias for disposables.DisposableExtensions under the disposable package.
 */
package disposable

typealias DisposableUtils = disposables.DisposableExtensions
