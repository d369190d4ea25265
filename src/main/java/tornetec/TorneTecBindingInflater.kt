/*
 * Builds the view binding for the notifications-hub fragment layout. It inflates the layout,
 * optionally attaches it to the parent, and fails fast if the app bar, tab layout or view pager is
 * missing.
 */
package tornetec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import binding.BindingInflater
import com.norrivia.common.dialog.NorriviaTabLayout
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.user.feature_account.R
import databinding.FragmentNotificationsHubBinding
import viewbinding.ViewBindings

object TorneTecBindingInflater : BindingInflater<FragmentNotificationsHubBinding> {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentNotificationsHubBinding {
    // Inflation never lets the inflater attach the view; attachment is done manually below, and
    // viewGroup!! throws when attachToRoot is true but no parent is given.
    val view = inflater.inflate(R.layout.fragment_notifications_hub, viewGroup, false)
    if (attachToRoot) {
      viewGroup!!.addView(view)
    }
    // These three lookups only check presence and report the missing id by resource name; the
    // binding below is built from the root view alone.
    val appBar: NorriviaAppBarToolbar? = ViewBindings.findChildViewById(view, R.id.appBar)
    if (appBar == null) throw NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.appBar))
    val tabLayout: NorriviaTabLayout? = ViewBindings.findChildViewById(view, R.id.tabLayout)
    if (tabLayout == null) throw NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tabLayout))
    val viewPager: ViewPager2? = ViewBindings.findChildViewById(view, R.id.viewPager)
    if (viewPager == null) throw NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.viewPager))
            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return FragmentNotificationsHubBinding(view as LinearLayout)
}
}
