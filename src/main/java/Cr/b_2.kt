package Cr

import io.reactivex.rxjava3.subjects.PublishSubject

object b_2 {

    /** A new subject that hands each item to the observers subscribed at that time. */
    @JvmStatic
    fun <T : Any> w(): PublishSubject<T> = PublishSubject.create()
}
