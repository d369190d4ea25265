/*
 * Alias for disposal.DisposableUtils, whose addTo returns Unit, not the disposable.
 */
package disposables

typealias DisposableUtils = disposal.DisposableUtils
