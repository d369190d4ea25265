/*
 * Inflates the reset password layout and looks up its views eagerly. Only inflate can make it,
 * since the constructor is private. A missing id throws while the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout screen_reset_password: the description, the e-mail input, the submit button, its progress
 * and the notice that the e-mail was sent.
 */
class ResetPasswordBinding private constructor(override val root: View) : ViewBinding {

    /**
     * Lookups run in declaration order while the binding is built; each field keeps that view
     * instance.
     */
    val description: TextView = root.requireViewById(R.id.resetPasswordDescription)
    val emailInputView: EditText = root.requireViewById(R.id.resetPasswordEmail)
    /**
     * A second name for emailInputView; both return the same EditText.
     */
    val emailInput: EditText get() = emailInputView
    val submitButton: Button = root.requireViewById(R.id.resetPasswordSubmit)
    /**
     * Typed as a plain View, so the binding only supplies it and callers decide what to do with
     * it.
     */
    val progress: View = root.requireViewById(R.id.resetPasswordProgress)
    val successLabel: TextView = root.requireViewById(R.id.resetPasswordSuccess)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ResetPasswordBinding =
            ResetPasswordBinding(inflater.inflate(R.layout.screen_reset_password, parent, attachToParent))
    }
}
