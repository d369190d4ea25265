package subject

typealias ValueSubject<T> = subjects.ValueSubject<T>
