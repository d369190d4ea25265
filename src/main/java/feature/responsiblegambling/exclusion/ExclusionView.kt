/*
 * A fragment that draws the exclusion screen from the states it is handed and turns input into
 * presenter calls or events. Its presenter comes from its own Koin scope. Option taps are
 * published on ExclusionEvents.dialogActions rather than sent to the presenter. Notices are looked
 * up by key and shown in the host activity's snackbar.
 */
package feature.responsiblegambling.exclusion

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.ExclusionViewBinding
import injection.Parameters
import localization.LocalizationManager
import mvp.Presenter
import org.koin.core.context.GlobalContext
import screen.BaseActivity
import screens.BaseScreenFragment
import uimodel.ExclusionArgsState
import uimodel.ExclusionViewState

/**
 * The exclusion screen, the view of the [ExclusionPresenter] of its scope: the exclusion's texts, its periods or
 * reasons to pick, the reason's text, and the buttons that confirm the exclusion or leave.
 */
class ExclusionView : BaseScreenFragment(ExclusionViewBinding::inflate) {

    /**
     * Lazy, so the scope is asked only on first use; Parameters.from(this) passes the fragment
     * itself, which the module reads as the screen whose arguments it casts.
     */
    private val presenter by lazy { dependencyScope().resolve(ExclusionPresenter::class, { Parameters.from(this) }, null) }

    override fun providePresenter(): Presenter = presenter

    override fun ViewBinding.onViewBound() = with(this as ExclusionViewBinding) {
        submitButton.setOnClickListener { presenter.showExclusionDialog() }
        // The host activity is cast to BaseActivity, so a host of any other class throws here.
        cancelButton.setOnClickListener { (requireActivity() as BaseActivity<*, *>).navigateBack() }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged acts: each edit sends a StateUpdater of kind 0, carrying the
            // Editable, to the presenter's state holder.
            override fun afterTextChanged(s: Editable) = presenter.stateHolder.update(StateUpdater(0, s))
        })
    }

    override fun ViewBinding.render(uiState: Any) = with(this as ExclusionViewBinding) {
        when (uiState) {
            is ExclusionArgsState -> {
                setupToolbar(uiState.screenInfo.title, null)
                description.text = uiState.screenInfo.description
            }
            is ExclusionViewState -> {
                // Rows are rebuilt from scratch on every state; removing the old views first keeps
                // earlier options from piling up.
                options.removeAllViews()
                uiState.options.forEach { option ->
                    options.addView(TextView(root.context).apply {
                        text = option.label
                        isSelected = option.isSelected
                        // A tap only emits the option's choice; the selection shown on screen
                        // comes from the next state, not from this click.
                        setOnClickListener { ExclusionEvents.dialogActions.onNext(option.choice) }
                    })
                }
                // GONE rather than INVISIBLE, so a hidden reason field takes up no space.
                text.visibility = if (uiState.isTextVisible) View.VISIBLE else View.GONE
                endDate.text = uiState.endDate
                account.text = uiState.account
                submitButton.isEnabled = uiState.isSubmitEnabled
            }
        }
    }

    /** Tells the user the text of [key] in the activity's snackbar. */
    fun showNotice(key: String) {
        // The text is looked up through the global Koin context, not through the screen's scope.
        val text = GlobalContext.get().get<LocalizationManager>().getString(key)
        (requireActivity() as BaseActivity<*, *>).snackbarDelegate.showSnackbar(null, null, text, null, null, false, null, null)
    }
}
