/*
 * Its dependency scope wraps the Koin scope of its current scope and is built anew on each call.
 * Resume is passed on only to a presenter that is a BasePresenter, and pause only to one that is
 * Pausable. A presenter of neither type hears of neither event.
 */
package screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import component.ScopeOwner
import core.toolbar.setToolbarTitle
import lifecycle.Pausable
import mvp.BasePresenter
import mvp.PresenterView

/**
 * A screen of a presenter, which is attached to it once its view is bound; the presenter is told when the screen
 * resumes and, if [Pausable], when it pauses.
 */
abstract class BaseScreenFragment(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    controller.BaseMviController<ViewBinding, Any>(inflate), ScopeOwner, PresenterView {

    override fun dependencyScope() = ScopeOwner.DependencyScope(currentScope().scope)

    /** Sets the title of the screen's app bar. */
    fun setupToolbar(title: CharSequence, subtitle: CharSequence?) = setToolbarTitle(title)

    override fun onResume() {
        (providePresenter() as? BasePresenter)?.onResume()
    }

    override fun onPause() {
        (providePresenter() as? Pausable)?.pause()
    }
}
