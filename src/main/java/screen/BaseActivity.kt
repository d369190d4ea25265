/*
 * onCreate sets the lazily inflated binding as the content, lets the subclass set up its views,
 * and subscribes a DispatchAdapter of kind 3 on this activity to the language manager's changes.
 * onDestroy disposes that subscription and then closes the activity's scope. The navigator,
 * snackbar delegate and scope lookup are lazy, so each is built from that same scope or activity
 * on first use. Subclasses supply the presenter, the navigation controller and setupViews, and may
 * override navigateBack.
 */
package screen

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.dispatch2.DispatchAdapter
import io.reactivex.rxjava3.disposables.Disposable
import localization.LanguageManager
import navigation.NavigationController
import navigator.AppNavigator
import navigator.NavigatorProvider
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import scope.ScopeLookup
import scope.ScopeOwner
import snackbar.SnackbarDelegate

/**
 * An activity with a view binding VB, a presenter P and its own Koin scope, which lives until it is destroyed.
 * Back goes to navigateBack. A change of the app's language makes it again in that language.
 */
abstract class BaseActivity<VB : ViewBinding, P>(private val inflate: (LayoutInflater) -> VB) :
    FragmentActivity(),
    ScopeOwner,
    NavigatorProvider {

    /**
     * The id joins the class name with the identity hash, so two live instances of one activity
     * class get separate scopes; the activity is the scope's source.
     */
    private val scope: Scope by lazy {
        GlobalContext.get().getOrCreateScope(javaClass.name + "@" + System.identityHashCode(this), TypeQualifier(this::class), this)
    }

    val binding: VB by lazy { inflate(layoutInflater) }

    abstract val presenter: P

    abstract val navigationController: NavigationController

    /**
     * Resolved once from this activity's scope, the first time navigator or navigator() is read.
     */
    val navigator: AppNavigator by lazy { scope.get<AppNavigator>() }

    /** The language the activity was last switched to, before it was made again. */
    var languageCode: String? = null

    private var languageChanges: Disposable? = null

    override fun navigator() = navigator

    val snackbarDelegate: SnackbarDelegate by lazy { SnackbarDelegate(this) }

    private val lookup by lazy { ScopeLookup(scope) }

    override fun currentScope(): ScopeLookup = lookup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here is what first inflates the layout through the lazy binding.
        setContentView(binding.root)
        // Runs after setContentView, so the views are already attached when the subclass sets them
        // up.
        binding.setupViews()
        // The subscription is kept so that onDestroy can dispose it; until then each language
        // change goes to the adapter.
        languageChanges = GlobalContext.get().get<LanguageManager>().getLanguageObserver().subscribe(DispatchAdapter(3, this))
    }

    abstract fun VB.setupViews()

    @Deprecated("Back is handled in navigateBack")
    override fun onBackPressed() {
        navigateBack()
    }

    open fun navigateBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed before the scope closes, so no language change is handled once the activity is
        // gone.
        languageChanges?.dispose()
        scope.close()
    }
}
