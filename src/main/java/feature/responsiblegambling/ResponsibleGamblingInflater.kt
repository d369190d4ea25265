/*
 * Hand-written binding factory for the responsible gambling layout. It inflates the layout, finds
 * each required child in a fixed order and builds FragmentPolandResponsibleGamblingBinding from
 * them. The limit rows are included layouts and get their own ItemResponsibleGamblingLimitBinding.
 * If any lookup fails, the id of the first missing view is turned into a resource name and
 * reported in a NullPointerException.
 */
package feature.responsiblegambling

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.common.view.NorriviaSubmitButton
import com.norrivia.user.feature_account.R
import com.norrivia.user.feature_account.databinding.FragmentPolandResponsibleGamblingBinding
import com.norrivia.user.feature_account.databinding.ItemResponsibleGamblingLimitBinding
import viewlookup.ViewLookup

object ResponsibleGamblingInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentPolandResponsibleGamblingBinding {
        // The layout is always inflated detached and added to the parent by hand. With
        // attachToRoot true and a null parent, the parent!! here throws.
        val root = inflater.inflate(R.layout.fragment_poland_responsible_gambling, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }

        // Looks up the required views in order and yields the id of the first one that is missing
        val missingId = run {
            // The toolbar is only checked for presence; it is not passed to the binding.
            ViewLookup.findChild(root, R.id.appBarToolbar) as NorriviaAppBarToolbar?
                ?: return@run R.id.appBarToolbar
            val contentLayout = ViewLookup.findChild(root, R.id.contentLayout) as LinearLayout?
                ?: return@run R.id.contentLayout
            val depositLimitDailyView = ViewLookup.findChild(root, R.id.depositLimitDaily)
                ?: return@run R.id.depositLimitDaily
            val depositLimitDaily = ItemResponsibleGamblingLimitBinding.bind(depositLimitDailyView)
            val depositLimitMonthlyView = ViewLookup.findChild(root, R.id.depositLimitMonthly)
                ?: return@run R.id.depositLimitMonthly
            val depositLimitMonthly = ItemResponsibleGamblingLimitBinding.bind(depositLimitMonthlyView)
            val descriptionView = ViewLookup.findChild(root, R.id.descriptionView) as TextView?
                ?: return@run R.id.descriptionView
            val amountLimitDailyView = ViewLookup.findChild(root, R.id.amountLimitDaily)
                ?: return@run R.id.amountLimitDaily
            val amountLimitDaily = ItemResponsibleGamblingLimitBinding.bind(amountLimitDailyView)
            val amountLimitMonthlyView = ViewLookup.findChild(root, R.id.amountLimitMonthly)
                ?: return@run R.id.amountLimitMonthly
            val amountLimitMonthly = ItemResponsibleGamblingLimitBinding.bind(amountLimitMonthlyView)
            val submitButton = ViewLookup.findChild(root, R.id.submitButton) as NorriviaSubmitButton?
                ?: return@run R.id.submitButton
            val gameLimitDailyView = ViewLookup.findChild(root, R.id.gameLimitDaily)
                ?: return@run R.id.gameLimitDaily
            val gameLimitDaily = ItemResponsibleGamblingLimitBinding.bind(gameLimitDailyView)
            val gameLimitMonthlyView = ViewLookup.findChild(root, R.id.gameLimitMonthly)
                ?: return@run R.id.gameLimitMonthly
            val gameLimitMonthly = ItemResponsibleGamblingLimitBinding.bind(gameLimitMonthlyView)
            val currentLimitsTitle = ViewLookup.findChild(root, R.id.currentLimitsTitle) as TextView?
                ?: return@run R.id.currentLimitsTitle

            // A return inside inline run leaves inflate itself. The code after the block therefore
            // runs only when one of the elvis branches has produced a missing id. The root cast
            // requires the layout's root to be a LinearLayout, and the arguments must stay in the
            // order of the binding constructor.
            return FragmentPolandResponsibleGamblingBinding(
                root as LinearLayout,
                contentLayout,
                depositLimitDaily,
                depositLimitMonthly,
                descriptionView,
                amountLimitDaily,
                amountLimitMonthly,
                submitButton,
                gameLimitDaily,
                gameLimitMonthly,
                currentLimitsTitle,
            )
        }

        // Example: if descriptionView is absent, the run yields R.id.descriptionView. The later
        // lookups are skipped, and getResourceName gives its package:type/entry name for the
        // message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
