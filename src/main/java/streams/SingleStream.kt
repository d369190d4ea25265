package streams

import io.reactivex.rxjava3.core.Single

object SingleStream {
    @JvmStatic
    fun of(value: Any): Single<Any> = Single.just(value)
}
