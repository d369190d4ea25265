/*
 * Lends out reusable arrays. obtain takes a free array of the type that is large enough, or makes
 * a new one; release puts an array back. Both methods lock the instance.
 */
package bytepool

/** Arrays lent out and given back, so that a buffer is made once and reused. */
class PooledArrays {
    /**
     * Can hold arrays of any type. type must be an array class, whose component type sizes each
     * new array.
     */
    private val free = ArrayList<Any>()

    /** A free array of [type] with at least [size] elements, or a new one. */
    @Synchronized
    fun obtain(size: Int, type: Class<*>): Any = free.firstOrNull { type.isInstance(it) && java.lang.reflect.Array.getLength(it) >= size }
        ?.also { free.remove(it) } ?: java.lang.reflect.Array.newInstance(type.componentType, size)

    @Synchronized
    fun release(array: Any) {
        free.add(array)
    }
}
