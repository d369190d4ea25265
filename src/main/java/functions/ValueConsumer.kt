package functions

typealias ValueConsumer<T> = app.functions.ValueConsumer<T>
