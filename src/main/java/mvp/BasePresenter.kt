/*
 * Keeps the attached view and one shared CompositeDisposable. attach runs the subclass hooks in
 * the order subscribeToData, loadState, then onStart, and onResume adds subscribeToStreams. Both
 * detach and disposeStreams clear every subscription, those of subscribeToData too; only detach
 * drops the view.
 */
package mvp

import contract.ViewAttachListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import uievents.UiEvent

/**
 * A presenter with one attached view at a time and the subscriptions it made for it, which end when the view is
 * detached. Attaching a view subscribes to the presenter's data and starts a [ViewAttachListener]. It handles the
 * actions and events of its screen that it knows.
 */
abstract class BasePresenter : Presenter {

    private var view: Any? = null

    /**
     * Cleared, never disposed, so the same container accepts new subscriptions after a later
     * attach or onResume.
     */
    val disposables = CompositeDisposable()

    fun attachedView(): Any? = view

    /**
     * Throws IllegalStateException with this message before attach or after detach.
     */
    fun requireView(): Any = checkNotNull(view) { "No view is attached to $this" }

    open fun getView(): Any? = view

    override fun attach(view: Any) {
        // The view is set first, so the hooks below can already call requireView.
        this.view = view
        subscribeToData()
        loadState()
        (this as? ViewAttachListener)?.onStart()
    }

    /** The view's screen has resumed: the presenter subscribes to the streams it follows while shown. */
    open fun onResume() = subscribeToStreams()

    fun disposeStreams() = disposables.clear()

    override fun detach() {
        disposables.clear()
        view = null
    }

    open fun subscribeToData() {}

    open fun loadState() {}

    open fun subscribeToStreams() {}

    /** Handles an action of its screen; one that it does not handle it leaves. */
    open fun onAction(action: Any) {}

    /** Handles an event of its screen with its [args]; one that it does not handle it leaves. */
    open fun onEvent(event: UiEvent, args: Any?) {}
}
