package subjects

/**
 * A stream that keeps its latest value and gives it to each new subscriber first.
 */
typealias ValueSubject<T> = io.reactivex.rxjava3.subjects.BehaviorSubject<T>
