/*
 * subject is lateinit; reading it before assignment throws UninitializedPropertyAccessException.
 */
package store

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A store of one value of type T, which it keeps in its [subject]: subscribers get the latest value and each new one.
 */
open class BaseStore<T : Any> {

    lateinit var subject: BehaviorSubject<T>
}
