package collections

/** Items by their keys. */
class MutableItemMap : HashMap<Any, Any>()
