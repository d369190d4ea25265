/*
 * A reducer chosen by kind at construction; any kind other than 29 throws IllegalArgumentException
 * when applied.
 */
package reducers

import app.limits.LimitsState

/** Reduces a screen's state by [kind]: 29 resets the limits to none loaded. */
class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        // Ignores the incoming state and always builds a fresh LimitsState from null.
        29 -> LimitsState(null)
        else -> throw IllegalArgumentException("No reducer of kind $kind")
    }
}
