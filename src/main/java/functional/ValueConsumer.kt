package functional

typealias ValueConsumer = io.reactivex.rxjava3.functions.Consumer<Any>
