package navigation

import androidx.fragment.app.FragmentActivity
import com.norrivia.games.R

/**
 * Makes the activity's master stack (id 0) or its secondary stack (id 1).
 */
class StackNavigationControllerProvider(
    private val activity: FragmentActivity,
    private val id: Int
) : Function0<StackNavigationController> {

    override fun invoke(): StackNavigationController = when (id) {
        0 -> StackNavigationController(activity, R.id.masterContainer)
        else -> StackNavigationController(activity, R.id.secondaryContainer)
    }
}
