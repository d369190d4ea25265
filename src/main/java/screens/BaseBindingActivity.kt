/*
 * Subclasses supply their view binding, and error messages show as a long toast on this activity.
 */
package screens

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** An activity of a view binding, which shows error messages in a toast. */
abstract class BaseBindingActivity : FragmentActivity() {
    abstract fun getBinding(): ViewBinding

    fun showErrorMessage(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
