package app.conversion.result

/** An HTTP call's outcome as a stream item ([kind] 0: a response or an error, both delivered as items); [error] is the call's failure. */
class ResultEvent(val kind: Int, val error: Throwable? = null)
