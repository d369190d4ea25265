/*
 * Inflates the browser layout and keeps its web view. Only inflate can make this binding, since
 * the constructor is private.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/** The binding of layout screen_browser: the toolbar and the web view. */
class BrowserBinding private constructor(override val root: View) : ViewBinding {

    /**
     * Looked up while the binding is built, so a layout without browserWebView fails right away
     * with IllegalArgumentException.
     */
    val webView: WebView = root.requireViewById(R.id.browserWebView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BrowserBinding =
            BrowserBinding(inflater.inflate(R.layout.screen_browser, parent, attachToParent))
    }
}
