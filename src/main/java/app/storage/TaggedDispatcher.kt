package app.storage

/**
 * The context that Gson gives an adapter's call, [target]: its serialization or its deserialization context.
 */
class TaggedDispatcher(val target: Any?)
