/*
 * Declares how a screen receives a UI state to render, typed loosely as Any.
 */
package app.ui

/** A screen that shows the UI states it is handed. */
interface BindingFragment {
    fun bind(uiState: Any)
}
