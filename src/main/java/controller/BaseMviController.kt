/*
 * A base fragment that inflates its view binding through the function it is given. It holds that
 * binding only from onCreateView to onDestroyView. On first use it makes a Koin scope for each
 * instance and closes it when the lifecycle reaches ON_DESTROY. Control runs from onCreateView,
 * which stores the binding, to onViewCreated, which runs the onViewBound hook and then attaches
 * any presenter. Every way of rendering ends in VB.render. Anything that reads binding, such as
 * renderState or setupToolbar, must run while the view exists. At any other time it throws
 * IllegalStateException.
 */
package controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R
import messages.MessageModel
import mvi.PresenterOwner
import notice.NoticeUiState
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import scope.ScopeLookup
import scope.ScopeOwner
import ui.NavigationTarget
import screen.BaseActivity
import java.io.Serializable

/**
 * A screen with a view binding VB and a state S, and its own Koin scope, which lives until the screen is destroyed.
 * A screen that owns a presenter has it attached once its view is bound (and a PresenterView's is detached with
 * its view). By default it leaves back to its navigation
 * controller.
 */
abstract class BaseMviController<VB : ViewBinding, S>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), ScopeOwner {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through
     * binding, which checks this field.
     */
    private var viewBinding: VB? = null

    /**
     * Lazy, so the scope is made on the first call of currentScope and never for a screen that
     * does not ask for one.
     */
    private val scope = lazy {
        // The id joins the class name and the identity hash, for example "SomeScreen@12345", so
        // two live instances of one screen class get different scopes; this fragment is passed as
        // the scope's source.
        GlobalContext.get().getOrCreateScope(javaClass.name + "@" + System.identityHashCode(this), TypeQualifier(this::class), this)
    }

    /**
     * Set by attachNavigator, which replaces any navigator set before.
     */
    private var attachedNavigator: Any? = null

    /**
     * Throws IllegalStateException with this message when read before onCreateView or after
     * onDestroyView.
     */
    val binding: VB
        get() = checkNotNull(viewBinding) { "The view of $this is not created" }

    /** What the screen was opened with, as [withArgs] stored it. */
    val args: Serializable?
        get() = arguments?.getSerializable(ARGS)

    /**
     * The observer is added at construction, so it sees ON_DESTROY however the screen is later
     * used.
     */
    init {
        // Checking isInitialized keeps a scope that was never used from being made only to be
        // closed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && scope.isInitialized()) scope.value.close()
        })
    }

    /**
     * The first call makes the scope through the lazy value; later calls wrap the same scope.
     */
    override fun currentScope(): ScopeLookup = ScopeLookup(scope.value)

    /**
     * Replaces any earlier arguments with a new Bundle that holds args under ARGS. A non-null
     * value that is not Serializable makes the cast throw ClassCastException. Returns this, so it
     * can follow the constructor.
     */
    fun withArgs(args: Any?) = apply { arguments = Bundle().apply { putSerializable(ARGS, args as Serializable?) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val created = inflate(inflater, container, false)
        // Stored before the root is returned, so binding already works in onViewCreated.
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subclass hook runs before any presenter is attached, so the views are set up by the
        // time a presenter gets them.
        binding.onViewBound()
        (this as? PresenterOwner)?.presenter?.attach()
        (this as? mvp.PresenterView)?.providePresenter()?.attach(this)
    }

    /**
     * Detaches the presenter while viewBinding is still set.
     */
    override fun onDestroyView() {
        (this as? mvp.PresenterView)?.providePresenter()?.detach()
        // Releases the view hierarchy; binding throws from here until the next onCreateView.
        viewBinding = null
    }

    /**
     * Hook for one-time view setup; does nothing by default.
     */
    open fun VB.onViewBound() {}

    /**
     * Hook that draws a state into the views; does nothing by default, so render calls have no
     * effect until a subclass overrides it.
     */
    open fun VB.render(uiState: S) {}

    /** Shows [uiState] in the screen's view. */
    fun renderState(uiState: S) = binding.render(uiState)

    /** Shows [state], a state of the screen's type. */
    @Suppress("UNCHECKED_CAST")
    fun render(state: Any?) = renderState(state as S)

    /** Takes [value] that the screen was handed: by default, shows it as its state. */
    open fun handle(value: Any?) = render(value)

    /** Shows [notice] in the activity's snackbar. */
    open fun show(notice: NoticeUiState) =
        (requireActivity() as BaseActivity<*, *>).snackbarDelegate.showSnackbar(null, null, notice.message, null, null, false, null, null)

    /**
     * Keeps the navigator given, replacing any one kept before.
     */
    fun attachNavigator(navigator: Any) {
        attachedNavigator = navigator
    }

    /** Sets the title of the screen's toolbar, the text view with the id toolbar. */
    fun setupToolbar(title: String) {
        // requireViewById throws IllegalArgumentException when the bound layout has no view with
        // the id toolbar.
        binding.root.requireViewById<TextView>(R.id.toolbar).text = title
    }

    /** Opens [target]'s screen with [args] above this screen. */
    fun navigate(target: NavigationTarget, args: Any?) = navigation.DepositNavigator.navigate(this, target.screen, args, 0)

    /** Shows [info] in the activity's snackbar. */
    fun showSnackbar(info: MessageModel) = (requireActivity() as BaseActivity<*, *>).snackbarDelegate
        .showSnackbar(null, info.title?.toString(), info.message?.toString(), info.actionText?.toString(), null, false, null, null)

    /** Shows an error's [message] in the activity's snackbar. */
    fun showError(message: CharSequence?) = showSnackbar(MessageModel(0, message, null, null, 0))

    /**
     * Whether the screen handles back itself, in navigateBack.
     */
    open fun canNavigateBack(): Boolean = false

    /**
     * Does nothing by default, matching canNavigateBack's default of false.
     */
    open fun navigateBack() {}

    /**
     * ARGS is the one key that both withArgs and args use, so the two stay in step.
     */
    private companion object {
        const val ARGS = "args"
    }
}
