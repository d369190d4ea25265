package functional

typealias ValueMapper = io.reactivex.rxjava3.functions.Function<Any, Any>
