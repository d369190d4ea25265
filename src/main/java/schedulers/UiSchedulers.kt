package schedulers

typealias UiSchedulers = threading.UiSchedulers
