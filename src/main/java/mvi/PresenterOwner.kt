/*
 * The nested Presenter needs only attach; owners expose it as a read-only property.
 */
package mvi

/**
 * A screen with a presenter, which the screen attaches once its view is bound.
 */
interface PresenterOwner {
    val presenter: Presenter

    interface Presenter {
        fun attach()
    }
}
