/*
 * An image view that keeps the flag code only as its content description; binding null clears it.
 */
package userdetails

import android.content.Context
import android.widget.ImageView

/** A country's flag; it holds the country's code. */
class FlagView(context: Context) : ImageView(context) {
    fun bind(flag: String?) {
        contentDescription = flag
    }
}
