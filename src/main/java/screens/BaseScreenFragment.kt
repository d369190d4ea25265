package screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R
import component.ScopeOwner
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

    /** Sets the screen's bar, the view with the id appBarToolbar, to [title]. */
    fun setupToolbar(title: CharSequence, subtitle: CharSequence?) {
        binding.root.requireViewById<TextView>(R.id.appBarToolbar).text = title
    }

    override fun onResume() {
        (providePresenter() as? BasePresenter)?.onResume()
    }

    override fun onPause() {
        (providePresenter() as? Pausable)?.pause()
    }
}
