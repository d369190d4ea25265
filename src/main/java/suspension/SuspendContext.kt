package suspension

typealias SuspendContext = kotlin.coroutines.Continuation<Any?>
