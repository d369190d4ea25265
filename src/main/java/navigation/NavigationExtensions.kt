/*
 * A static navigate for Java callers: it takes the navigator's host and forwards everything to
 * DepositNavigator.navigate unchanged.
 */
package navigation

import screens.Navigator

object NavigationExtensions {

    /** Opens [screen] with [args] through [navigator]'s activity; [mask] as DepositNavigator.navigate takes it. */
    @JvmStatic
    fun navigate(navigator: Navigator, screen: Any, args: Any?, mask: Int) = DepositNavigator.navigate(navigator.host, screen, args, mask)
}
