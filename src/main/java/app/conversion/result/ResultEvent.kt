package app.conversion.result

/** An HTTP call's outcome as a stream item ([kind] 0: a response or an error, both delivered as items). */
class ResultEvent(val kind: Int)
