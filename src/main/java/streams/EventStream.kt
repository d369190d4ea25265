package streams

import io.reactivex.rxjava3.core.Single

/** A screen state made once, as a Single of it. */
typealias EventStream = Single<Any>
