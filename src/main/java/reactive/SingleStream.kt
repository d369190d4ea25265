package reactive

/**
 * A single value of any type, or an error.
 */
typealias SingleStream = io.reactivex.rxjava3.core.Single<out Any>
