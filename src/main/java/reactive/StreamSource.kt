package reactive

typealias StreamSource = ObservableStream
