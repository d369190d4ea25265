package reactive

typealias EventObserver = io.reactivex.rxjava3.core.Observer<Any>
