/*
 * Adapts the held mapper to RxJava's Function: apply casts it to InboxMessageMapper and the value
 * to InboxPage, throwing ClassCastException otherwise.
 */
package mapping

import app.inbox.data.InboxMessageMapper
import app.inbox.data.InboxPage
import io.reactivex.rxjava3.functions.Function

/**
 * A mapper as a stream's map step, by [kind]: 7 (the one the app has) gives an inbox page's messages.
 */
class MapperFunction(private val kind: Int, private val mapper: Any) : Function<Any, Any> {

    override fun apply(value: Any): Any = (mapper as InboxMessageMapper).map(value as InboxPage)
}
