/*
 * Inflates the exclusion layout and looks up all its views eagerly in the order they are declared.
 * Only inflate can make it, since the constructor is private. A missing id makes requireViewById
 * throw while the binding is built, so no field can ever be null.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.common.view.NorriviaSubmitButton
import com.norrivia.games.R

/**
 * The binding of layout fragment_exclusion: the exclusion's description and account, its options, the reason's text,
 * the end date and the submit and cancel buttons.
 */
class ExclusionViewBinding private constructor(override val root: View) : ViewBinding {

    /**
     * Each lookup runs once while the binding is built; the fields keep those exact view
     * instances.
     */
    val description: TextView = root.requireViewById(R.id.exclusionDescription)
    val account: TextView = root.requireViewById(R.id.exclusionAccount)
    val options: LinearLayout = root.requireViewById(R.id.exclusionOptions)
    /**
     * An editable field; the binding only exposes the view and leaves reading and checking its
     * text to the screen.
     */
    val text: EditText = root.requireViewById(R.id.exclusionText)
    val endDate: TextView = root.requireViewById(R.id.exclusionEndDate)
    /**
     * Both buttons use the same custom submit button type, told apart only by their ids.
     */
    val submitButton: NorriviaSubmitButton = root.requireViewById(R.id.submitButton)
    val cancelButton: NorriviaSubmitButton = root.requireViewById(R.id.cancelButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ExclusionViewBinding =
            ExclusionViewBinding(inflater.inflate(R.layout.fragment_exclusion, parent, attachToParent))
    }
}
