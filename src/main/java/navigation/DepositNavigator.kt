/*
 * Resolves any host to its BaseActivity and hands the request to that activity's navigator. The
 * only things it chooses are the modality and whether args are kept: navigate always passes
 * DEFAULT, and every showDialog passes MODAL.
 */
package navigation

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.model.Modality
import screen.BaseActivity

/**
 * Opens a screen through the navigator of the host, an activity or a screen of one. The last argument of navigate
 * is Kotlin's default-argument mask: bit 1 leaves args at null and bit 2 leaves the modality at DEFAULT. A dialog
 * opens above everything.
 */
object DepositNavigator {

    /**
     * The mask decides only whether args are kept; the modality passed on is DEFAULT, whatever the
     * mask holds.
     */
    fun navigate(host: Any, screen: Any, args: Any?, mask: Int) =
        open(host, screen, if (mask and 2 != 0) null else args, Modality.DEFAULT)

    fun showDialog(host: Any, dialog: Any, args: Any?) = open(host, dialog, args, Modality.MODAL)

    /** A dialog with Kotlin's default-argument mask, whose bit 2 (the modality, always modal here) changes nothing. */
    fun showDialog(host: Any, dialog: Any, args: Any?, mask: Int) = showDialog(host, dialog, args)

    private fun open(host: Any, screen: Any, args: Any?, modality: Modality) {
        // A Fragment resolves to its activity, and requireActivity throws if the fragment is
        // detached. Any other host is cast directly, so a host that is not a BaseActivity throws
        // ClassCastException.
        val activity = ((host as? Fragment)?.requireActivity() ?: host) as BaseActivity<*, *>
        activity.navigator.navigate(activity, screen, args, modality)
    }
}
