package actions

typealias TaskAction = io.reactivex.rxjava3.functions.Action
