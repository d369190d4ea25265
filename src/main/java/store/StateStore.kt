package store

import kotlinx.coroutines.flow.StateFlow

/** A screen's [state], as a flow with a current value. */
class StateStore(val state: StateFlow<Any?>)
