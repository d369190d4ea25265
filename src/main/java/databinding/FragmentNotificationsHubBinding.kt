package databinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * The notifications hub's view: its bar, tabs and pager are found in [root].
 */
class FragmentNotificationsHubBinding(override val root: LinearLayout) : ViewBinding
