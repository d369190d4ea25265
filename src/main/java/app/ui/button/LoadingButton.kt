/*
 * Keeps a loading flag on a button and turns off its clicks while the flag is set.
 */
package app.ui.button

import android.content.Context
import android.widget.Button

/** A button that shows that its action is loading; it takes no taps meanwhile. */
class LoadingButton(context: Context) : Button(context) {

    var isLoading = false
        private set

    /**
     * Only clickability changes here; the button's look is left as it is.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        isClickable = !loading
    }
}
