/*
 * Declares the single callback a presenter gets once its view attaches.
 */
package contract

/**
 * A presenter that starts its work when a view is attached to it.
 */
interface ViewAttachListener {
    fun onStart()
}
