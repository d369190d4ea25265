package tasks

typealias TaskSource = io.reactivex.rxjava3.core.CompletableSource
