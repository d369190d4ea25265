/*
 * When the view is bound, it reads the shop from the presenter's args, titles the toolbar with the
 * shop's name, and gives each button an ActionClickListener holding this screen, the shop and its
 * own tag. startActivity and navigateBack forward to the hosting activity.
 */
package obnetia.details

import android.content.Intent
import controller.BaseMviController
import obnetia.ui.ActionClickListener
import screen.BaseActivity

/**
 * A shop's details: its name, a button that opens it in the maps app and one that chooses it for the withdrawal.
 */
class ObnetiaDetailsFragment :
    BaseMviController<ObnetiaDetailsBinding, Unit>(ObnetiaDetailsBinding::inflate) {

    /**
     * Built on first use; getPresenter then always returns the same instance.
     */
    private val detailsPresenter by lazy { ObnetiaDetailsPresenter(this) }

    fun getPresenter(): ObnetiaDetailsPresenter = detailsPresenter

    override fun ObnetiaDetailsBinding.onViewBound() {
        val obnetia = detailsPresenter.argsData.obnetia
        // A null name gives an empty title.
        setupToolbar(obnetia.name.orEmpty())
        directions.setOnClickListener(ActionClickListener(this@ObnetiaDetailsFragment, obnetia, 0))
        choose.setOnClickListener(ActionClickListener(this@ObnetiaDetailsFragment, obnetia, 1))
    }

    fun startActivity(intent: Intent) = requireActivity().startActivity(intent)

    /** Leaves the screen as the system back does. */
    override fun navigateBack() = (requireActivity() as BaseActivity<*, *>).navigateBack()
}
