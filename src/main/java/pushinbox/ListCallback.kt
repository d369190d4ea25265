/*
 * Declares submitList, which takes a list of any element type.
 */
package pushinbox

interface ListCallback {
    fun submitList(list: List<*>)
}
