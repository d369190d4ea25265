package disposable

typealias DisposableHandle = io.reactivex.rxjava3.disposables.Disposable
