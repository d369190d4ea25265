package coroutines

typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
