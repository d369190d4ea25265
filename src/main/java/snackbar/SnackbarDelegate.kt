/*
 * Builds a snackbar by hand as a horizontal LinearLayout appended to the bottom of the activity's
 * content frame, and tracks it in snackbarView so a later show, the action button or a timer can
 * remove it. Timers run on a main-looper Handler, and each one checks the tracked view by identity
 * before removing anything.
 */
package snackbar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.snackbar.SnackbarDuration

/**
 * Shows an activity's snackbar: a bar at the bottom of its content with the text and an optional action. A new
 * snackbar replaces the one shown; one that is not indefinite hides after its duration.
 */
class SnackbarDelegate(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())

    var snackbarView: View? = null
        private set

    fun showSnackbar(
        resId: Int?,
        title: String?,
        message: String?,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        indefinite: Boolean,
        duration: SnackbarDuration?,
        actionTextColor: Int?
    ) {
        // Removing the previous bar first keeps at most one bar in the content view at a time.
        dismiss()
        // Title comes first; message wins over the resource text, which is looked up only when
        // message is null, and nulls are dropped, so title "A" with message null and resId set
        // gives "A", a newline, then the resource text, and all nulls give empty text.
        val text = listOfNotNull(title, message ?: resId?.let(activity::getString)).joinToString("\n")
        val bar = LinearLayout(activity).apply {
            // Zero width with weight 1 lets the text take all the width the button leaves.
            addView(TextView(activity).apply { this.text = text }, LinearLayout.LayoutParams(0, WRAP, 1f))
        }
        if (actionLabel != null) {
            bar.addView(Button(activity).apply {
                this.text = actionLabel
                actionTextColor?.let(::setTextColor)
                setOnClickListener {
                    onAction?.invoke()
                    // After the callback runs, the bar is always removed.
                    dismiss()
                }
            })
        }
        // requireViewById throws when the activity has no content view.
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WRAP, Gravity.BOTTOM))
        snackbarView = bar
        // Either the indefinite flag or an INDEFINITE duration keeps the bar until it is replaced
        // or dismissed.
        if (!indefinite && duration != SnackbarDuration.INDEFINITE) {
            // The identity check stops an old timer from removing a newer bar shown in the
            // meantime.
            handler.postDelayed({ if (snackbarView === bar) dismiss() }, durationMillis(duration))
        }
    }

    fun dismiss() {
        // The bar is detached through its current parent; one with no parent is simply forgotten.
        snackbarView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        snackbarView = null
    }

    /**
     * LONG gives 10 seconds, MEDIUM 4, and null or any other duration 2.
     */
    private fun durationMillis(duration: SnackbarDuration?): Long = when (duration) {
        SnackbarDuration.LONG -> 10_000L
        SnackbarDuration.MEDIUM -> 4_000L
        else -> 2_000L
    }

    private companion object {
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
