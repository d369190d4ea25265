/*
 * Finds the four views of the confirm layout by id once, at construction.
 */
package dialogviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout dialog_confirm: a title, a description and the positive and negative buttons.
 */
class DialogConfirmBinding private constructor(override val root: View) : ViewBinding {

    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout lacking
     * any of these four views fails here rather than on first use.
     */
    val dialogTitle: TextView = root.requireViewById(R.id.dialogTitle)
    val dialogDescription: TextView = root.requireViewById(R.id.dialogDescription)
    val dialogPositiveButton: Button = root.requireViewById(R.id.dialogPositiveButton)
    val dialogNegativeButton: Button = root.requireViewById(R.id.dialogNegativeButton)

    companion object {
        // When attachToParent is true and parent is given, inflate returns the parent, so root
        // becomes the parent and the four lookups search its tree.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogConfirmBinding =
            DialogConfirmBinding(inflater.inflate(R.layout.dialog_confirm, parent, attachToParent))
    }
}
