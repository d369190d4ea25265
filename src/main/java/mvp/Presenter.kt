/*
 * attach and detach bracket one view at a time; the view is typed as Any.
 */
package mvp

/**
 * A screen's presenter: it works for the view that is attached to it, until that view is detached.
 */
interface Presenter {
    fun attach(view: Any)

    fun detach()
}
