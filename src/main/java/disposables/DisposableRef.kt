package disposables

typealias DisposableRef = io.reactivex.rxjava3.disposables.Disposable
