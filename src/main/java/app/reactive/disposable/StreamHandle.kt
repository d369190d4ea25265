package app.reactive.disposable

typealias StreamHandle = io.reactivex.rxjava3.disposables.Disposable
