package streams

/**
 * A stream of values, each a text (a language code).
 */
typealias ValueStream = io.reactivex.rxjava3.core.Observable<String>
