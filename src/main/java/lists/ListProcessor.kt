/*
 * A single-method interface, with a static helper so that Java callers can run any processor.
 */
package lists

/** Makes a result of a list. */
fun interface ListProcessor {
    fun process(list: List<*>): Any?

    companion object {
        @JvmStatic
        fun process(processor: ListProcessor, list: List<*>): Any? = processor.process(list)
    }
}
