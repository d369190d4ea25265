package functions

typealias MappingFunction = io.reactivex.rxjava3.functions.Function<Any, Any>
