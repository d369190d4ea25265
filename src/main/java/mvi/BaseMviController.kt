/*
 * Adapts the shared controller base: the four-argument inflater becomes a lambda, onViewBound is
 * routed to setupView, and presenter start and pause follow lifecycle events. getScope wraps the
 * controller's current scope in a ScopeResolver.
 */
package mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import di.ScopeOwner
import di.ScopeResolver
import functions.BindingInflater
import mvp.PresenterOwner

/**
 * A screen whose view binding VB is made by a binding inflater and then set up by [setupView], in its own Koin
 * scope. A [PresenterOwner]'s presenter works while the screen is started.
 */
abstract class BaseMviController<VB : ViewBinding>(inflater: BindingInflater<LayoutInflater, ViewGroup?, Boolean, VB>) :
    controller.BaseMviController<VB, Any?>({ layoutInflater, parent, attach -> inflater(layoutInflater, parent, attach) }),
    ScopeOwner {

    init {
        // The presenter is looked up on every event, so a screen that is not a PresenterOwner is
        // skipped; only ON_START and ON_PAUSE reach it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val presenter = (this as? PresenterOwner)?.getPresenter()
            if (event == Lifecycle.Event.ON_START) presenter?.start()
            if (event == Lifecycle.Event.ON_PAUSE) presenter?.pause()
        })
    }

    abstract fun setupView(binding: VB)

    override fun VB.onViewBound() = setupView(this)

    /** Closes the screen, as back does. */
    fun dismiss() = (requireActivity() as screen.BaseActivity<*, *>).navigateBack()

    override fun getScope(): ScopeResolver = ScopeResolver(currentScope().scope)
}
