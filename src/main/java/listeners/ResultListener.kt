/*
 * A single callback through which a result event is delivered.
 */
package listeners

import results.ResultEvent

/**
 * Told of a result.
 */
interface ResultListener {
    fun onResult(event: ResultEvent)
}
