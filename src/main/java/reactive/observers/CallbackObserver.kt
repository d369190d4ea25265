package reactive.observers

typealias CallbackObserver<T> = observers.CallbackObserver<T>
