package reactive

/**
 * A stream of values of any type.
 */
typealias ObservableStream = io.reactivex.rxjava3.core.Observable<Any>
