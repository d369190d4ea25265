package reactive

typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
