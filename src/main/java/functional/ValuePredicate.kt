package functional

typealias ValuePredicate = io.reactivex.rxjava3.functions.Predicate<Any>
