/*
 * Specialises the base screen in two ways: it casts the inflated binding to V and exposes the
 * screen's Koin scope as a KoinScopeComponent. Each render stores the state, then calls bind, then
 * bindView, so both can read state. When the view is bound, the app bar's menu clicks go to
 * onMenuItemSelected. renderDialogState shows a dialog state in the activity's snackbar, but only
 * when it differs from the one shown last.
 */
package controllers

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R
import dialogs.DialogState
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import screen.BaseActivity

/**
 * A screen whose bound views V show its state VM: each state is bound ([bind], then [bindView]) and kept as [state].
 * Its app bar's menu items go to [onMenuItemSelected]; its dialog state shows in the activity's snackbar.
 */
abstract class BaseMviController<V : ViewBinding, VM>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    controller.BaseMviController<V, VM>({ inflater, parent, attach -> @Suppress("UNCHECKED_CAST") (inflate(inflater, parent, attach) as V) }),
    KoinScopeComponent {

    // Every read goes through currentScope, which makes the screen's scope on first access.
    override val scope: Scope get() = currentScope().scope

    // The last state rendered; null until the first render and set before bind runs.
    var state: VM? = null
        private set

    // The dialog state last passed in, which is compared by equals so that one state is not shown
    // twice in a row.
    private var shownDialog: DialogState? = null

    val isResumedState: Boolean get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    abstract fun bind(h: ViewBinding, bundle: VM)

    open fun V.bindView(uiState: VM) {}

    override fun V.render(uiState: VM) {
        state = uiState
        bind(this, uiState)
        bindView(uiState)
    }

    override fun V.onViewBound() {
        // The listener always returns true, so every click counts as handled.
        toolbar()?.setOnMenuItemClickListener { item -> onMenuItemSelected(item).let { true } }
    }

    open fun onMenuItemSelected(item: MenuItem) {}

    /** Screens with pull-to-refresh show whether they are refreshing. */
    open fun setRefreshing(refreshing: Boolean) {}

    fun setTitleRes(titleRes: Int) {
        toolbar()?.setTitle(titleRes)
    }

    fun renderDialogState(dialogState: DialogState?) {
        // For example, passing the same state twice shows one snackbar. A null clears shownDialog,
        // so the next non-null state shows again.
        if (dialogState != null && dialogState != shownDialog) {
            (requireActivity() as BaseActivity<*, *>).snackbarDelegate
                .showSnackbar(null, dialogState.title?.toString(), dialogState.message.toString(), null, null, false, null, null)
        }
        shownDialog = dialogState
    }

    // Null before the view exists or when the layout has no appBarToolbar; callers then do
    // nothing.
    private fun toolbar(): Toolbar? = view?.findViewById(R.id.appBarToolbar)
}
