package reactive

/**
 * Work that completes or fails, without a value.
 */
typealias CompletableStream = io.reactivex.rxjava3.core.Completable
