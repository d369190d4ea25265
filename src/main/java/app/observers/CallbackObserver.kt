package app.observers

typealias CallbackObserver<T> = observers.CallbackObserver<T>
