/*
 * Keeps the last list given to update, replacing the one before it; it starts empty.
 */
package pushinbox

/** The push inbox's list: the items it was last given. */
class InboxAdapter {
    var items: List<*> = emptyList<Any>()
        private set

    fun update(list: List<*>) {
        items = list
    }
}
