/*
 * The reducer ignores the state it is given and always returns value unchanged.
 */
package actions

/**
 * A reducer of a state, by [kind]: 1 gives [value] as the new state.
 */
class TaggedValue(val kind: Int, val value: Any) : (Any) -> Any? {
    override fun invoke(state: Any): Any? = value
}
