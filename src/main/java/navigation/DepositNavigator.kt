package navigation

import com.norrivia.core.navigation.model.Modality
import screen.BaseActivity

/**
 * Opens a screen through the host's navigator. The last argument is Kotlin's default-argument mask: bit 1 leaves
 * args at null and bit 2 leaves the modality at DEFAULT.
 */
object DepositNavigator {

    fun navigate(host: Any, screen: Any, args: Any?, mask: Int) {
        val activity = host as BaseActivity<*, *>
        activity.navigator.navigate(host, screen, if (mask and 2 != 0) null else args, Modality.DEFAULT)
    }
}
