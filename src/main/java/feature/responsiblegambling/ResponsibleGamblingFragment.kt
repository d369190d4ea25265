/*
 * Screen that shows fixed responsible-play limits and an OK button. The presenter is resolved
 * lazily through ResponsibleGamblingDependencies index 0. Once that presenter delivers a
 * ResponsibleGamblingUiState, render copies its labels and amounts into the binding made by
 * ResponsibleGamblingInflater.
 */
package feature.responsiblegambling

import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.databinding.FragmentPolandResponsibleGamblingBinding
import gamblingmodel.ResponsibleGamblingUiState
import mvp.Presenter
import mvp.PresenterView
import screens.BaseScreenFragment
import screens.ScreenClickListener

class ResponsibleGamblingFragment : BaseScreenFragment(ResponsibleGamblingInflater::inflate), PresenterView {
    override fun providePresenter(): Presenter = presenter as ResponsibleGamblingPresenter

    /**
     * Resolved on first access, which runs the index 0 case and fetches
     * ResponsibleGamblingPresenter from the dependency scope.
     */
    private val presenter by lazy(ResponsibleGamblingDependencies(this, 0))

    /**
     * render receives the binding and the state as Any, and both casts throw if the types differ.
     */
    override fun ViewBinding.render(uiState: Any) {
        val binding = this as FragmentPolandResponsibleGamblingBinding
        val state = uiState as ResponsibleGamblingUiState

        with(state) {
            setupToolbar(title, null)
            // Clips the content layout to its outline, so children stay inside the background's
            // shape.
            binding.contentLayout.clipToOutline = true
            binding.descriptionView.text = description
            binding.currentLimitsTitle.text = currentLimitsLabel

            binding.gameLimitDaily.apply {
                limitLabel.text = gameLimitDailyLabel
                // The two game limit values are literals set here, while the deposit and amount
                // values come from the state.
                limitValue.text = "18h"
            }

            binding.gameLimitMonthly.apply {
                // Only the monthly rows set isSelected; the daily rows keep whatever selection
                // state the layout gives them.
                limitLayout.isSelected = true
                limitLabel.text = gameLimitMonthlyLabel
                limitValue.text = "550h"
            }

            binding.depositLimitDaily.apply {
                limitLabel.text = depositLimitDailyLabel
                limitValue.text = depositLimitDaily
            }

            binding.depositLimitMonthly.apply {
                limitLayout.isSelected = true
                limitLabel.text = depositLimitMonthlyLabel
                limitValue.text = depositLimitMonthly
            }

            binding.amountLimitDaily.apply {
                limitLabel.text = amountLimitDailyLabel
                limitValue.text = amountLimitDaily
            }

            binding.amountLimitMonthly.apply {
                limitLayout.isSelected = true
                limitLabel.text = amountLimitMonthlyLabel
                limitValue.text = amountLimitMonthly
            }

            binding.submitButton.apply {
                text = buttonLabel
                // The click is routed through ScreenClickListener with index 27 and this fragment.
                setOnClickListener(ScreenClickListener(27, this@ResponsibleGamblingFragment))
            }
        }
    }
}
