package pools

/** The pool that image load jobs return to. */
class ObjectPool
