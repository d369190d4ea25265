/*
 * Inflates the money transfer layout, checks in a fixed order that each required child view
 * exists, and packs the found views into a MoneyTransferBinding. The object is itself the factory
 * function passed to the fragment base class, which calls invoke with an inflater, an optional
 * parent and an attach flag. Lookups run one after another, and the first absent view stops the
 * chain and is named in a NullPointerException.
 */
package money.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.common.view.NorriviaLoadingView
import com.norrivia.common.view.NorriviaValueItemView
import com.norrivia.user.feature_account.R
import databinding.MoneyTransferBinding
import views.ViewLookup

/**
 * Inflates the money transfer layout and binds its child views.
 * Throws if any required child view is missing.
 */
object MoneyTransferBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoneyTransferBinding {
        // Inflation never attaches directly. When attachToParent is true the view is added
        // afterwards, and a null parent then fails with a NullPointerException from the non-null
        // assertion.
        val view = inflater.inflate(R.layout.money_transfer, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId always holds the ID of the lookup about to run, so when a check fails it
        // already names the absent view. For example, if scrollView is absent, missingId is
        // R.id.scrollView at the throw.
        var missingId = R.id.appBarToolbar
        // The toolbar is only checked for presence and is not passed into the binding. The loading
        // view below is handled the same way.
        if (ViewLookup.findChildViewById<NorriviaAppBarToolbar>(view, R.id.appBarToolbar) != null) {
            missingId = R.id.depositView
            val depositView = ViewLookup.findChildViewById<NorriviaValueItemView>(view, R.id.depositView)
            if (depositView != null) {
                missingId = R.id.infoMessageView
                val infoMessageView = ViewLookup.findChildViewById<TextView>(view, R.id.infoMessageView)
                if (infoMessageView != null) {
                    missingId = R.id.loadingView
                    if (ViewLookup.findChildViewById<NorriviaLoadingView>(view, R.id.loadingView) != null) {
                        missingId = R.id.loadingViewContainer
                        val loadingViewContainer = ViewLookup.findChildViewById<FrameLayout>(view, R.id.loadingViewContainer)
                        if (loadingViewContainer != null) {
                            missingId = R.id.scrollView
                            val scrollView = ViewLookup.findChildViewById<ScrollView>(view, R.id.scrollView)
                            if (scrollView != null) {
                                missingId = R.id.transferDescriptionView
                                val transferDescriptionView = ViewLookup.findChildViewById<TextView>(view, R.id.transferDescriptionView)
                                if (transferDescriptionView != null) {
                                    missingId = R.id.transferFeeInfoContainer
                                    val transferFeeInfoContainer =
                                        ViewLookup.findChildViewById<FrameLayout>(view, R.id.transferFeeInfoContainer)
                                    if (transferFeeInfoContainer != null) {
                                        missingId = R.id.transferTypesContainer
                                        val transferTypesContainer =
                                            ViewLookup.findChildViewById<LinearLayout>(view, R.id.transferTypesContainer)
                                        if (transferTypesContainer != null) {
                                            // The root is cast to RelativeLayout, so a layout
                                            // whose root is another type fails here with
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return MoneyTransferBinding(
                                                view as RelativeLayout,
                                                depositView,
                                                infoMessageView,
                                                loadingViewContainer,
                                                scrollView,
                                                transferDescriptionView,
                                                transferFeeInfoContainer,
                                                transferTypesContainer
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified package:type/entry name, so the message
        // identifies the absent child exactly.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
