package reactive.android

typealias UiSchedulers = threading.UiSchedulers
