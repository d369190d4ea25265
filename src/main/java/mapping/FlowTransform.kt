package mapping

import kotlinx.coroutines.flow.Flow

/** The values of [flow] for the caller of [kind]; kind 15 (a state's first value) takes them as they are. */
class FlowTransform(private val flow: Flow<Any?>, private val kind: Int) : Flow<Any?> by flow
