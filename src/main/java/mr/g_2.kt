package mr

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/** An observer of [onNext], [onError] and [onComplete] that can be disposed (RxJava's LambdaObserver). */
class g_2 private constructor(private val observer: LambdaObserver<Any>) : Observer<Any> by observer, Disposable by observer {

    constructor(onNext: Consumer<in Any>, onError: Consumer<in Throwable>, onComplete: Action) :
        this(LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()))
}
