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
import databinding.MoneyTransferBinding
import views.ViewLookup

/**
 * Inflates the money transfer layout and binds its child views.
 * Throws if any required child view is missing.
 */
object MoneyTransferBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoneyTransferBinding {
        // The layout is always inflated unattached, so the returned root is the inflated view and
        // not the parent. When attachToParent is true, parent must be non-null or `!!` throws.
        val view = inflater.inflate(2131558522, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId always holds the ID being looked up. Each successful lookup moves it to the
        // next ID, so a failure reports the first absent view.
        var missingId = 2131361939
        // The toolbar is only checked for presence. It is not passed into the binding.
        if (ViewLookup.findChildViewById<NorriviaAppBarToolbar>(view, 2131361939) != null) {
            missingId = 2131361963
            val depositView = ViewLookup.findChildViewById<NorriviaValueItemView>(view, 2131361963)
            if (depositView != null) {
                missingId = 2131362700
                val labelView = ViewLookup.findChildViewById<TextView>(view, 2131362700)
                if (labelView != null) {
                    missingId = 2131362735
                    if (ViewLookup.findChildViewById<NorriviaLoadingView>(view, 2131362735) != null) {
                        missingId = 2131362736
                        val loadingViewContainer = ViewLookup.findChildViewById<FrameLayout>(view, 2131362736)
                        if (loadingViewContainer != null) {
                            missingId = 2131363084
                            val scrollView = ViewLookup.findChildViewById<ScrollView>(view, 2131363084)
                            if (scrollView != null) {
                                missingId = 2131363343
                                val secondaryLabelView = ViewLookup.findChildViewById<TextView>(view, 2131363343)
                                if (secondaryLabelView != null) {
                                    missingId = 2131363345
                                    val transferFeeInfoContainer =
                                        ViewLookup.findChildViewById<FrameLayout>(view, 2131363345)
                                    if (transferFeeInfoContainer != null) {
                                        missingId = 2131363347
                                        val transferTypesContainer =
                                            ViewLookup.findChildViewById<LinearLayout>(view, 2131363347)
                                        if (transferTypesContainer != null) {
                                            // The root must be a RelativeLayout, or this cast
                                            // throws ClassCastException.
                                            return MoneyTransferBinding(
                                                view as RelativeLayout,
                                                depositView,
                                                labelView,
                                                loadingViewContainer,
                                                scrollView,
                                                secondaryLabelView,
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
        // This is reached only after a lookup returned null. The resource name makes the message
        // readable where a raw ID would not be.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
