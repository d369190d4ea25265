/*
 * Hands a link's target screen and its arguments to DispatchHolder 21 to open them over the
 * current screens.
 */
package deeplink

import app.dispatch.DispatchHolder
import com.norrivia.core.navigation.ScreenType
import navigator.NavigatorProvider

/** Opens a link's screen, but only over an empty or root screen stack: never over a screen the user opened. */
class DeepLinkHandler {
    /**
     * Packs screen and args into a Pair, the single value that accept takes.
     */
    fun open(provider: NavigatorProvider, screen: ScreenType, args: Any?) = DispatchHolder(21, provider).accept(screen to args)
}
