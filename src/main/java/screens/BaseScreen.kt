/*
 * Implementers supply a navigator; by default openBrowser passes the args to a new
 * ActionDispatcher of kind 22 made with this screen.
 */
package screens

import app.user.flow.ActionDispatcher
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/**
 * A screen of the app's activities, which opens other screens through the [navigator] of its activity.
 */
interface BaseScreen {

    fun navigator(): Any

    /** Opens the in-app browser with [args] above this screen. */
    fun openBrowser(args: BrowserFragmentArgsData) = ActionDispatcher(22, this).accept(args)
}
