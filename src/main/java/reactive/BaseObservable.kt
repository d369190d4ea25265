package reactive

typealias BaseObservable = io.reactivex.rxjava3.core.Observable<Any>
