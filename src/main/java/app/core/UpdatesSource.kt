package app.core

import io.reactivex.rxjava3.core.Observable

/** The backend's [updates], as they arrive. */
class UpdatesSource(val updates: Observable<Any>)
